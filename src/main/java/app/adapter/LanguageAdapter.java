/*
 * Lists languages with a flag, a name and a radio button, and keeps a single selection. The
 * selection state lives on the Language objects themselves through isSelected and setSelected. A
 * tap on a row or its radio calls selectLanguage, which moves the flag, records the choice and
 * notifies the listener. It then rebinds every row, and bind reads each flag to set the radio
 * state and tint. bind also invokes the listener for the selected row, so the callback fires again
 * on each rebind of that row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pedometer.stepcounter.caloriecounter.R;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.base.architecture.io.anchors.model_classes.Language;

import java.util.List;
import java.util.Objects;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public final Context context;
    public final List<Language> languages;
    public int selectedIndex;

    /**
     * Set through setOnLanguageSelectedListener; may stay null, so both call sites check it before
     * invoking.
     */
    public Function1<? super Language, Unit> listener;
    /**
     * Last language picked through selectLanguage; remains null until the first tap.
     */
    public Language selectedLanguage;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout rowLayout;
        public final ImageView flagImage;
        public final TextView nameText;
        public final RadioButton radioButton;


        public LanguageViewHolder(View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.language_layout);
            flagImage = itemView.findViewById(R.id.language_img);
            nameText = itemView.findViewById(R.id.language_name);
            radioButton = itemView.findViewById(R.id.radioButton);


        }

        public final RadioButton getRadioButton() {
            return this.radioButton;
        }

        /**
         * Sets the flag image and name, then sets the radio check and tint from the Language's
         * selected flag, which selectLanguage keeps current.
         */
        public final void bind(Language language, int position) {
            this.flagImage.setImageResource(language.getFlagRes());


            // English is shown without its native name in brackets
            if (Objects.equals(language.getCode(), "en")) {
                nameText.setText(' ' + language.getName());
            } else {
                // A char plus a String concatenates, so name German with native name Deutsch shows
                // as " German (Deutsch)"; a null code fails Objects.equals and also lands here.
                nameText.setText(' ' + language.getName() + " (" + language.getNativeName() + ')');
            }

            if (language.isSelected()) {
                radioButton.setChecked(true);
                // Notifying from bind means the listener also hears about a language that was
                // already flagged selected before any tap.
                Function1<? super Language, Unit> listener = LanguageAdapter.this.listener;
                if (listener != null) {
                    listener.invoke(language);
                }

                CompoundButtonCompat.setButtonTintList(this.radioButton, ContextCompat.getColorStateList(LanguageAdapter.this.context, R.color.blue));
            } else {
                CompoundButtonCompat.setButtonTintList(this.radioButton, ContextCompat.getColorStateList(LanguageAdapter.this.context, R.color.radio_unselected));
                radioButton.setChecked(false);
            }

        }


    }

    public LanguageAdapter(Context context, List<Language> List) {
        super();
        this.context = context;
        this.languages = List;
        this.selectedIndex = -1;

    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Language language = this.languages.get(position);
        holder.bind(languages.get(position), position);
        // Row and radio both route to selectLanguage, so tapping either has the same effect; the
        // captured position is refreshed because selectLanguage rebinds every row.
        holder.itemView.setOnClickListener(view -> {
            RadioButton button = holder.getRadioButton();
            selectLanguage(position, button);
        });


        holder.getRadioButton().setOnClickListener(v -> {
            RadioButton button = holder.getRadioButton();
            selectLanguage(position, button);
        });


    }


    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_layout, parent, false);
        return new LanguageViewHolder(view);

    }

    public final void setOnLanguageSelectedListener(Function1<? super Language, Unit> listener) {
        this.listener = listener;

    }


    /**
     * Leaves exactly one Language flagged by clearing all flags before setting the one at
     * position, so tapping the same row twice keeps the same single selection.
     */
    public final void selectLanguage(int position, RadioButton radioButton) {
        this.selectedLanguage = this.languages.get(position);
        int i = 0;

        for (int count = this.languages.size(); i < count; ++i) {
            this.languages.get(i).setSelected(false);
        }

        // Tints the tapped button at once; the rebind below then recolours every row from its
        // flag.
        CompoundButtonCompat.setButtonTintList(radioButton, ContextCompat.getColorStateList(this.context, R.color.blue));
        this.languages.get(position).setSelected(true);
        Language selected = this.selectedLanguage;
        if (selected != null) {
            Function1<? super Language, Unit> listener = this.listener;
            if (listener != null) {
                listener.invoke(selected);
            }
        }

        // Rebinding all rows refreshes radio states and tints, and through bind calls the listener
        // again for the selected row.
        this.notifyDataSetChanged();
    }


}
