/*
 * Stores nineteen view references supplied by a subclass in final public fields, so screens reach
 * each view without a lookup; the class holds no other state and does no binding work.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator3;

public abstract class HomeBaseBinding extends ViewDataBinding {
    public final TextView Allow_Permission_btn;
    public final ImageView back_btn;
    public final ImageView cross_btn;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final CircleIndicator3 indicator;
    public final TextView nextBtn;
    public final ConstraintLayout permissionLayout;
    public final ViewPager2 permissionViewpager;
    public final ConstraintLayout placeHolderLayout;
    public final ImageView settingIcon;
    /**
     * Typed as plain View, so a view of any class can fill this field.
     */
    public final View shadow;
    public final TabLayout tabLayout;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView2;
    public final TextView todayDate;
    public final ViewPager2 viewPager;

    /**
     * Parameter names do not follow the field names: textView3 and textView4 feed textView16 and
     * textView17, textView5 feeds textView2, and textView6 feeds todayDate. Callers must therefore
     * match arguments by position. Nothing is null-checked, so an unmapped view stays null.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, CircleIndicator3 circleIndicator3, TextView textView2, ConstraintLayout constraintLayout, ViewPager2 viewPager2, ConstraintLayout constraintLayout2, ImageView imageView6, View view, TabLayout tabLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ViewPager2 viewPager22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Allow_Permission_btn = textView;
        this.back_btn = imageView;
        this.cross_btn = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.indicator = circleIndicator3;
        this.nextBtn = textView2;
        this.permissionLayout = constraintLayout;
        this.permissionViewpager = viewPager2;
        this.placeHolderLayout = constraintLayout2;
        this.settingIcon = imageView6;
        this.shadow = view;
        this.tabLayout = tabLayout;
        this.textView16 = textView3;
        this.textView17 = textView4;
        this.textView2 = textView5;
        this.todayDate = textView6;
        this.viewPager = viewPager22;
    }
}
