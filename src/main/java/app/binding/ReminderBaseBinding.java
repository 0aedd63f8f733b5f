/*
 * Base data binding type for the reminder screen, holding its back, next and skip buttons,
 * background image, title, description, footer text and the reminder switch.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ReminderBaseBinding extends ViewDataBinding {
    public final ImageView backBtn;
    public final TextView footerTv;
    public final TextView nextBtn;
    public final ImageView reminderBgIv;
    public final TextView reminderDescTv;
    public final TextView reminderTitleTv;
    public final SwitchCompat reminderSwitch;
    public final TextView skipBtn;

    /**
     * Fields are filled by position: the first TextView becomes nextBtn, textView2 the
     * description, textView3 the title, textView4 skip and textView5 the footer. ReminderBinding
     * passes its slots in that order.
     */
    public ReminderBaseBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextView textView3, TextView textView4, SwitchCompat switchCompat, TextView textView5) {
        super(obj, view, localFieldCount);
        this.backBtn = imageView;
        this.nextBtn = textView;
        this.reminderBgIv = imageView2;
        this.reminderDescTv = textView2;
        this.reminderTitleTv = textView3;
        this.skipBtn = textView4;
        this.reminderSwitch = switchCompat;
        this.footerTv = textView5;
    }
}
