/*
 * Lets the user pick an app language from a fixed list in a bottom sheet and hands the chosen
 * Language to a caller's callback. Factory.newInstance stores that callback statically.
 * onCreateView inflates the layout, and onViewCreated wires the buttons, builds the list with the
 * saved language marked, and attaches it to a vertical RecyclerView through LanguageAdapter. Taps
 * on rows reach selectedLanguage through the adapter's listener, and Save passes that value on
 * before closing; Cancel only closes.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.LanguageAdapter;

import app.binding.LanguageSheetBaseBinding;

import com.pedometer.stepcounter.caloriecounter.R;

import app.di.BottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.base.architecture.io.anchors.model_classes.Language;

import app.core.PreferencesManager;

import kotlin.collections.CollectionsKt;

public final class LanguageDialog extends BottomSheetFragment {
    public static final Factory factory = new Factory(null);
    /**
     * Static and replaced by each newInstance call, so whichever instance is confirmed reports to
     * the most recently supplied callback.
     */
    public static Function1<? super Language, Unit> selectCallback;
    public LanguageSheetBaseBinding binding;
    /**
     * Null until the adapter reports a tap; marking the saved language in buildLanguageList does
     * not set it, so pressing Save without a tap sends nothing.
     */
    public Language selectedLanguage;

    public static final void setSelectCallback(Function1 function1) {
        selectCallback = function1;
    }

    public static final void onCancelClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public static final void onConfirmClicked(LanguageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Language language = dialog.selectedLanguage;
        // With no row tapped, Save behaves like Cancel: no callback, just a dismiss.
        if (language != null) {
            Function1<? super Language, Unit> callback = selectCallback;
            if (callback != null) {
                callback.invoke(language);
            }
        }
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LanguageSheetBaseBinding inflate = LanguageSheetBaseBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    public final LanguageSheetBaseBinding getBinding() {
        LanguageSheetBaseBinding languageSheetBaseBinding = this.binding;
        if (languageSheetBaseBinding != null) {
            return languageSheetBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Rebuilt on every call, with each entry unselected at construction, so the only selection is
     * the one the loop below applies.
     */
    public final List<Language> buildLanguageList() {
        // Without a context or preferences, the saved language stays null and the loop falls back
        // to code en.
        Context context = getContext();
        Language savedLanguage = null;
        if (context != null) {
            PreferencesManager preferences = getPreferences();
            if (preferences != null) {
                // Reads the value stored under key setLanguage, with an English entry as the
                // default, so a first run still yields code en.
                savedLanguage = preferences.getLanguage(context, "setLanguage", new Language(R.drawable.uk, "English", "", "en", true));
            }
        }
        // The 23 codes are all distinct, so at most one entry ends up selected; a saved code not
        // in this list leaves none selected.
        List<Language> languages = CollectionsKt.listOf(new Language[]{new Language(R.drawable.uk, "English", "English", "en", false), new Language(R.drawable.arabic, "Arabic", "العربية", "ar", false), new Language(R.drawable.danish, "Danish", "dansk", "da", false), new Language(R.drawable.dutch, "Dutch", "nederlands", "nl", false), new Language(R.drawable.french, "French", "français", "fr", false), new Language(R.drawable.germany, "German", "Deutsch", "de", false), new Language(R.drawable.india, "Hindi", "हिन्दी", "hi", false), new Language(R.drawable.indonishain, "Indonesian", "Bahasa Indonesia", "in", false), new Language(R.drawable.italy, "Italian", "italiano", "it", false), new Language(R.drawable.japanise, "Japanese", "日本語", "ja", false), new Language(R.drawable.korea, "Korean", "한국어", "ko", false), new Language(R.drawable.malay, "Malay", "Bahasa Melayu", "ms", false), new Language(R.drawable.persian, "Persian", "فارسی", "fa", false), new Language(R.drawable.portuguase, "Portugese", "Português", "pt", false), new Language(R.drawable.russian, "Russian", "русский язык", "ru", false), new Language(R.drawable.spanish, "Spanish", "español", "es", false), new Language(R.drawable.thai, "Thai", "ไทย", "th", false), new Language(R.drawable.turkish, "Turkish", "Türkçe", "tr", false), new Language(R.drawable.vetnamese, "Vietnamese", "Tiếng Việt", "vi", false), new Language(R.drawable.chaina, "Chinese", "中文", "zh", false), new Language(R.drawable.greek, "Greek", "Ελληνικά", "el", false), new Language(R.drawable.norwegian, "Norwegian", "norsk", "no", false), new Language(R.drawable.czech, "Czech", "čeština", "cs", false)});
        // Mark the saved language as selected, falling back to English.
        for (Language language : languages) {
            String code = language.getCode();
            String str;
            if (savedLanguage != null) {
                str = savedLanguage.getCode();
            } else {
                str = null;
            }
            if (str == null) {
                str = "en";
            }
            // Example: a saved code fr marks only the French entry, while a null saved language
            // compares against en and marks English.
            if (Intrinsics.areEqual(code, str)) {
                language.setSelected(true);
            }
        }
        return languages;
    }

    public final void setBinding(LanguageSheetBaseBinding languageSheetBaseBinding) {
        Intrinsics.checkNotNullParameter(languageSheetBaseBinding, "<set-?>");
        this.binding = languageSheetBaseBinding;
    }

    public final void setSelectedLanguage(Language language) {
        this.selectedLanguage = language;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound before the list is built; both only need the binding that
        // onCreateView set.
        bindClickListeners();
        List<Language> languageList = buildLanguageList();
        Context context = getContext();
        // Without a context, no adapter is attached and the list shows nothing, although both
        // buttons still work.
        if (context != null) {
            LanguageAdapter languageAdapter = new LanguageAdapter(context, languageList);
            // Vertical orientation (1) and not reversed, so rows appear top to bottom in the built
            // order.
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            getBinding().recyclerView.setAdapter(languageAdapter);
            // Only records the tapped language; the callback runs later, when Save is pressed.
            languageAdapter.setOnLanguageSelectedListener(new Function1<Language, Unit>() {
                @Override
                public Unit invoke(Language selectedLanguageName) {
                    Intrinsics.checkNotNullParameter(selectedLanguageName, "selectedLanguageName");
                    setSelectedLanguage(selectedLanguageName);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Set in onAttach, which precedes onCreateView, so the style is in place before the
        // sheet's content is created.
        setStyle(0, R.style.BottomSheetDialogStyle);
    }

    public final void bindClickListeners() {
        getBinding().cancelBtn.setOnClickListener(view -> onCancelClicked(this, view));
        getBinding().saveBtn.setOnClickListener(view -> onConfirmClicked(this, view));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Overwrites the stored callback before creating the dialog, so the instance returned here
         * reports to onSelectedCallback.
         */
        public final LanguageDialog newInstance(Function1<? super Language, Unit> onSelectedCallback) {
            Intrinsics.checkNotNullParameter(onSelectedCallback, "onSelectedCallback");
            LanguageDialog.setSelectCallback(onSelectedCallback);
            return new LanguageDialog();
        }
    }
}
