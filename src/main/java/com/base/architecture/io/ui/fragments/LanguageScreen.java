package com.base.architecture.io.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.LanguageAdapter;

import app.di.BaseFragment;

import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;
import com.pedometer.stepcounter.caloriecounter.R;

import app.binding.RecyclerSheetBaseBinding;

import directions.LanguageScreenDirections;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.base.architecture.io.anchors.model_classes.Language;

/**
 * A fragment to let the user choose the app language.
 *
 * The screen shows a list of supported languages (code + native name + flag).
 * Picking an entry only updates {@code selectedLanguage}. When the user taps Save,
 * the selected language is saved, the activity is recreated and the next screen is opened.
 */
public final class LanguageScreen extends BaseFragment<RecyclerSheetBaseBinding, DatabaseViewModel> {

    /**
     * Holds the language currently chosen by the user, but not yet persisted.
     *
     * It starts as the saved language and is updated by the adapter callback.
     * When the user confirms, this value is persisted.
     */
    public Language selectedLanguage;

    /**
     * Callback used to manage back navigation behavior for this fragment.
     * It navigates to the next screen via NavController.
     *
     * Initialized in setupBackCallback().
     */
    public OnBackPressedCallback callback;

    /**
     * Returns the layout resource id used by this fragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_language_screen;
    }

    /**
     * Called after the fragment view has been created.
     * - Setup back callback
     * - Apply window flags (status bar color / dark status icons)
     * - Initialize `selectedLanguage` from the saved language
     * - Setup title click to confirm selection
     * - Build the language list and setup RecyclerView + adapter
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupBackCallback();                      // register custom back handling

        Window window = getActivity() != null ? getActivity().getWindow() : null;
        Intrinsics.checkNotNull(window);                         // ensure window is non-null (will throw if null)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The status bar color only applies with the flag set above. Without a context the color
        // is left as is, but the icons still turn dark.
        Context ctx = getContext();
        if (ctx != null) {
            window.setStatusBarColor(ContextCompat.getColor(ctx, R.color.background));
        }

        // Make status bar icons dark
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Start from the saved language, so confirming without a new pick keeps it.
        selectedLanguage = getPreferences() != null
                ? getPreferences().getLanguage(
                requireContext(),
                "setLanguage",
                new Language(R.drawable.uk, "English","English", "en", false )
        )
                : null;

        // Confirm button behavior:
        // User taps the save button -> persist the selectedLanguage and recreate activity.
        getBinding().saveBtn.setOnClickListener( v -> {
            // With no context nothing is saved and the activity is not recreated, yet the
            // navigation below still runs.
            Context context = getContext();
            if (context != null){
                if (getPreferences() != null) {
                    // Save the full Language object under key "setLanguage"
                    Language language = selectedLanguage;
                    // Fails if selectedLanguage is still null at this point.
                    Intrinsics.checkNotNull(language);
                    getPreferences().saveLanguage(context, "setLanguage", language);
                }

                // Also save just the language code.
                if (selectedLanguage != null) {
                    if (getPreferences() != null) getPreferences().saveSelectedLanguageCode(selectedLanguage.getCode());
                }

                // Recreate activity so the new language is applied
                Activity activity = getActivity();
                if (activity != null) {
                    // The navigate call below still runs in this same click after recreate() is
                    // requested.
                    activity.recreate();
                }
            }

        // Back also leads to the next screen, so confirming and pressing back reach the same
        // place. Only confirming saves.
        NavDirections action = LanguageScreenDirections.actionLanuageScreenToHeightScreen();
        Intrinsics.checkNotNullExpressionValue(action, "actionLanuageScreenToHeightScreen()");
        NavHostFragment.findNavController(LanguageScreen.this).navigate(action);
        });

        // Build the list of languages (this method also marks the currently selected item).
        List<Language> list = buildLanguageList();

        // Context required to build adapter and RecyclerView
        Context context = getContext();
        // Without a context the list is built but not shown and no selection listener is set, so
        // selectedLanguage keeps the saved value.
        if (context != null) {
            // Adapter constructor expects the context and list.
            LanguageAdapter adapter = new LanguageAdapter(context, list);

            // Setup RecyclerView layout and adapter
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            getBinding().recyclerView.setAdapter(adapter);

            // Listen for selection events from the adapter.
            // When user selects an item in the list, we update the in-memory selectedLanguage.
            // Persisting happens only when user taps saveBtn.
            adapter.setOnLanguageSelectedListener(new Function1<Language, Unit>() {

                @Override
                public Unit invoke(Language value) {
                    this.onLanguageSelected(value);
                    return Unit.INSTANCE;
                }

                private void onLanguageSelected(Language selectedLanguageName) {
                    Intrinsics.checkNotNullParameter(selectedLanguageName, "selectedLanguageName");
                    // Update in-memory selection
                    setSelectedLanguage(selectedLanguageName);
                }
            });
        }
    }

    /**
     * Register a custom back callback for this fragment so system back navigates to the next screen.
     */
    public final void setupBackCallback() {
        // Created again on each onViewCreated; setBackCallback replaces the previous instance.
        setBackCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavDirections action = LanguageScreenDirections.actionLanuageScreenToHeightScreen();
                Intrinsics.checkNotNullExpressionValue(action, "actionLanuageScreenToHeightScreen()");
                NavHostFragment.findNavController(LanguageScreen.this).navigate(action);
            }
        });

        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Skipped when the fragment is not attached, which leaves system back handling
            // unchanged.
            activity.getOnBackPressedDispatcher().addCallback(activity, getBackCallback());
        }
    }

    /**
     * Building the list of supported languages and mark the saved language as selected
     * (English when nothing is saved).
     */
    public final List<Language> buildLanguageList() {
        // Read previously saved language so we can mark it as selected.
        Context ctx = getContext();
        // This fallback differs from the one in onViewCreated (empty native name, selected true).
        // Only its code is read below.
        Language savedLanguage = ctx != null
                ? (getPreferences() != null
                ? getPreferences().getLanguage(
                ctx,
                "setLanguage",
                new Language(
                        R.drawable.uk,   // default flag
                        "English",       // default name
                        "",              // default native name
                        "en",            // default code
                        true
                )
        )
                : null)
                : null;

        // The size must match the entries assigned below. An unfilled slot stays null and
        // getCode() in the loop would throw.
        Language[] list = new Language[23];
        list[0] = new Language(R.drawable.uk,       "English",   "English",     "en", false);
        list[1] = new Language(R.drawable.arabic,   "Arabic",    "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", false);
        list[2] = new Language(R.drawable.danish,   "Danish",    "dansk",       "da", false);
        list[3] = new Language(R.drawable.dutch,    "Dutch",     "nederlands",  "nl", false);
        list[4] = new Language(R.drawable.french,   "French",    "fran\u00e7ais","fr", false);
        list[5] = new Language(R.drawable.germany,  "German",    "Deutsch",     "de", false);
        list[6] = new Language(R.drawable.india,    "Hindi",     "\u0939\u093f\u0928\u094d\u0926\u0940","hi", false);
        // The code is "in". A saved code only matches an entry by exact string equality.
        list[7] = new Language(R.drawable.indonishain,"Indonesian","Bahasa Indonesia","in", false);
        list[8] = new Language(R.drawable.italy,    "Italian",   "italiano",    "it", false);
        list[9] = new Language(R.drawable.japanise, "Japanese",  "\u65e5\u672c\u8a9e","ja", false);
        list[10]= new Language(R.drawable.korea,    "Korean",    "\ud55c\uad6d\uc5b4","ko", false);
        list[11]= new Language(R.drawable.malay,    "Malay",     "Bahasa Melayu","ms", false);
        list[12]= new Language(R.drawable.persian,  "Persian",   "\u0641\u0627\u0631\u0633\u06cc","fa", false);
        list[13]= new Language(R.drawable.portuguase,"Portugese","Portugu\u00eas","pt", false);
        list[14]= new Language(R.drawable.russian,  "Russian",   "\u0440\u0443\u0441\u0441\u043a\u0438\u0439 \u044f\u0437\u044b\u043a","ru", false);
        list[15]= new Language(R.drawable.spanish,  "Spanish",   "espa\u00f1ol","es", false);
        list[16]= new Language(R.drawable.thai,     "Thai",      "\u0e44\u0e17\u0e22", "th", false);
        list[17]= new Language(R.drawable.turkish,  "Turkish",   "T\u00fcrk\u00e7e","tr", false);
        list[18]= new Language(R.drawable.vetnamese,"Vietnamese","Ti\u1ebfng Vi\u1ec7t","vi", false);
        list[19]= new Language(R.drawable.chaina,   "Chinese",   "\u4e2d\u6587",  "zh", false);
        list[20]= new Language(R.drawable.greek,    "Greek",     "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac","el", false);
        list[21]= new Language(R.drawable.norwegian,"Norwegian", "norsk",       "no", false);
        list[22]= new Language(R.drawable.czech,    "Czech",     "\u010de\u0161tina","cs", false);

        // Compare each code with the saved language.
        // If they match, mark this entry as selected.
        List<Language> list2 = CollectionsKt.listOf(list);
        for (int i = 0; i < list2.size(); i++) {
            String code = list2.get(i).getCode(); // grab the code
            // A missing or null saved code falls back to "en", marking English. A code that
            // matches no entry leaves nothing marked, and a duplicate code would mark every copy.
            String savedCode = savedLanguage != null && savedLanguage.getCode() != null ? savedLanguage.getCode() : "en";
            if (Intrinsics.areEqual(code, savedCode)) {
                list2.get(i).setSelected(true); // mark as selected
            }
        }

        // Return final list with the saved selection applied.
        return list2;
    }

    /**
     * Update the in-memory reference to the user's currently selected language.
     * This is called by the adapter when a new language is selected from the UI.
     */
    public final void setSelectedLanguage(Language language) {
        this.selectedLanguage = language;
    }

    /**
     * Setter for the back callback.
     */
    public final void setBackCallback(OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.callback = callback;
    }

    /**
     * Getter for the back callback; throws if it was never set.
     */
    public final OnBackPressedCallback getBackCallback() {
        OnBackPressedCallback backCallback = this.callback;
        if (backCallback != null) {
            return backCallback;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            return null;
        }
    }

    /**
     * Disables and removes the back callback.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getBackCallback().setEnabled(false);
        this.getBackCallback().remove();
    }
}
