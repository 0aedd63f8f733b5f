/*
 * Declares the abstract base for a profile layout binding, holding final references to 39 views:
 * ten ConstraintLayouts, seventeen ImageViews, three LinearLayoutCompats and nine TextViews. A
 * concrete subclass supplies each view through the one constructor, which stores them and forwards
 * the binding component, root and local field count to ViewDataBinding. The class adds no methods,
 * so the binding behaviour such as executeBindings and hasPendingBindings must come from a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileLayoutBinding extends ViewDataBinding {

    /**
     * Fields are declared in name order, so constraintLayout10 follows constraintLayout1. This
     * order has no link to the constructor's parameter order.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    /**
     * The seventeen image view fields, like every field here, are final and set only by the
     * constructor, so the references cannot change after construction.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    /**
     * The constructor takes linearLayoutCompat1 right after textView1, and takes the other two
     * next to each other right after textView3.
     */
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat1;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    /**
     * Of the nine TextView fields, textView4 and textView5 are adjacent constructor parameters,
     * and so are textView6, textView7 and textView8.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    public ProfileLayoutBinding(Object bindingComponent, View rootView, int localFieldCount,
                                ImageView imageView1, ImageView imageView2, ImageView imageView3,
                                ImageView imageView4, ImageView imageView5, ImageView imageView6,
                                ConstraintLayout constraintLayout1, ImageView imageView7,
                                ConstraintLayout constraintLayout2, ImageView imageView8, TextView textView1,
                                LinearLayoutCompat linearLayoutCompat1, ConstraintLayout constraintLayout3,
                                ImageView imageView9, TextView textView2, ImageView imageView10,
                                ConstraintLayout constraintLayout4, ImageView imageView11, TextView textView3,
                                LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3,
                                ConstraintLayout constraintLayout5, ImageView imageView12,
                                ConstraintLayout constraintLayout6, ImageView imageView13,
                                ConstraintLayout constraintLayout7, ImageView imageView14,
                                ConstraintLayout constraintLayout8, ImageView imageView15, TextView textView4,
                                TextView textView5, ConstraintLayout constraintLayout9, ImageView imageView16,
                                TextView textView6, TextView textView7, TextView textView8,
                                ConstraintLayout constraintLayout10, ImageView imageView17, TextView textView9) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields. The views are stored only after this call returns.
        super(bindingComponent, rootView, localFieldCount);
        // Assignments follow field name order rather than parameter order, and each parameter is
        // stored in the field of the same name.
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.imageView1 = imageView1;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayoutCompat1 = linearLayoutCompat1;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

}
