/*
 * Resolves Android data binding requests for this app's layouts, turning an inflated root view
 * into its binding object. getDataBinder first translates a layout resource id into a local index
 * from 1 to 27 through layoutIds. It then checks that the root view's tag is the exact string
 * expected for that layout and constructs the matching binding class. getLayoutId runs the reverse
 * direction, from a root tag to a layout id, through layoutTags. The two static tables and the
 * switch cases must be kept in step: a layout added to only one of them is either never bound or
 * bound with a failing tag check.
 */
package com.base.architecture.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemFrameBinding;
import app.binding.BannerBinding;
import app.binding.OnBoardingBinding;
import app.binding.FrameBinding;
import app.binding.GenderPickerBinding;
import app.binding.ImageTextNextBinding;
import app.binding.GoalCompleteBinding;
import app.binding.UnitPickerBinding;
import app.binding.LanguageListBinding;
import app.binding.ReminderBinding;
import app.binding.GoalPickerBinding;
import app.binding.WeightPickerBinding;
import app.binding.SettingsBinding;
import app.binding.StepProgressBinding;
import app.binding.HomeBinding;
import app.binding.DayBinding;
import app.binding.MonthBinding;
import app.binding.WeekBinding;
import app.binding.SelectedTitleBinding;
import app.binding.PermissionDialogBinding;
import app.binding.EditGoalBinding;
import app.binding.HeightSheetBinding;
import app.binding.LanguageSheetBinding;
import app.binding.RecyclerHeadingBinding;
import app.binding.GenderSelectBinding;
import app.binding.WeightSheetBinding;
import app.binding.RatingBinding;

import com.pedometer.stepcounter.caloriecounter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Layout resource id to local switch index. SparseIntArray.get returns 0 for an absent key, so
     * the indexes start at 1 and 0 can only mean the layout belongs to no entry here.
     */
    public static final SparseIntArray layoutIds;
    static {
        // The initial capacity matches the 27 entries below; adding more only makes the array
        // grow, it does not fail.
        layoutIds = new SparseIntArray(27);
        // For example, R.layout.activity_onboarding maps to 1, which selects case 1 and an
        // OnBoardingBinding. Each index must be unique and have its own case in getDataBinder, or
        // the lookup succeeds but the switch falls through to null.
        layoutIds.put(R.layout.activity_onboarding, 1);
        layoutIds.put(R.layout.activity_sample, 2);
        layoutIds.put(R.layout.edit_goal_bs, 3);
        layoutIds.put(R.layout.fragment_calendar, 4);
        layoutIds.put(R.layout.fragment_gender_screen, 5);
        layoutIds.put(R.layout.fragment_gender_screen2, 6);
        layoutIds.put(R.layout.fragment_goal_complete_screen, 7);
        layoutIds.put(R.layout.fragment_height_screen, 8);
        layoutIds.put(R.layout.fragment_language_screen, 9);
        layoutIds.put(R.layout.fragment_reminder_screen, 10);
        layoutIds.put(R.layout.fragment_set_goal_screen, 11);
        layoutIds.put(R.layout.fragment_set_weight, 12);
        layoutIds.put(R.layout.fragment_settings_screen, 13);
        layoutIds.put(R.layout.fragment_splash, 14);
        layoutIds.put(R.layout.fragment_step_counter, 15);
        layoutIds.put(R.layout.fragment_step_counter_day, 16);
        layoutIds.put(R.layout.fragment_step_counter_month, 17);
        layoutIds.put(R.layout.fragment_step_counter_week, 18);
        layoutIds.put(R.layout.language_item, 19);
        layoutIds.put(R.layout.layout_autostart_bottom_sheet, 20);
        layoutIds.put(R.layout.layout_bottom_sheet_edit_goal, 21);
        layoutIds.put(R.layout.layout_bottom_sheet_height, 22);
        layoutIds.put(R.layout.layout_bottom_sheet_language, 23);
        layoutIds.put(R.layout.layout_bottom_sheet_languages, 24);
        layoutIds.put(R.layout.layout_bottom_sheet_select_gender, 25);
        layoutIds.put(R.layout.layout_bottom_sheet_weight, 26);
        layoutIds.put(R.layout.rating_dialog3, 27);
    }

    /**
     * Root tag ("layout/<name>_0") to layout id, for the same 27 layouts as layoutIds.
     */
    public static final HashMap<String, Integer> layoutTags;
    static {
        // Every key follows the pattern "layout/<layout name>_0", the same string each switch case
        // compares the view tag against.
        layoutTags = new HashMap<String, Integer>(27);
        layoutTags.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
        layoutTags.put("layout/activity_sample_0", R.layout.activity_sample);
        layoutTags.put("layout/edit_goal_bs_0", R.layout.edit_goal_bs);
        layoutTags.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
        layoutTags.put("layout/fragment_gender_screen_0", R.layout.fragment_gender_screen);
        layoutTags.put("layout/fragment_gender_screen2_0", R.layout.fragment_gender_screen2);
        layoutTags.put("layout/fragment_goal_complete_screen_0", R.layout.fragment_goal_complete_screen);
        layoutTags.put("layout/fragment_height_screen_0", R.layout.fragment_height_screen);
        layoutTags.put("layout/fragment_language_screen_0", R.layout.fragment_language_screen);
        layoutTags.put("layout/fragment_reminder_screen_0", R.layout.fragment_reminder_screen);
        layoutTags.put("layout/fragment_set_goal_screen_0", R.layout.fragment_set_goal_screen);
        layoutTags.put("layout/fragment_set_weight_0", R.layout.fragment_set_weight);
        layoutTags.put("layout/fragment_settings_screen_0", R.layout.fragment_settings_screen);
        layoutTags.put("layout/fragment_splash_0", R.layout.fragment_splash);
        layoutTags.put("layout/fragment_step_counter_0", R.layout.fragment_step_counter);
        layoutTags.put("layout/fragment_step_counter_day_0", R.layout.fragment_step_counter_day);
        layoutTags.put("layout/fragment_step_counter_month_0", R.layout.fragment_step_counter_month);
        layoutTags.put("layout/fragment_step_counter_week_0", R.layout.fragment_step_counter_week);
        layoutTags.put("layout/language_item_0", R.layout.language_item);
        layoutTags.put("layout/layout_autostart_bottom_sheet_0", R.layout.layout_autostart_bottom_sheet);
        layoutTags.put("layout/layout_bottom_sheet_edit_goal_0", R.layout.layout_bottom_sheet_edit_goal);
        layoutTags.put("layout/layout_bottom_sheet_height_0", R.layout.layout_bottom_sheet_height);
        layoutTags.put("layout/layout_bottom_sheet_language_0", R.layout.layout_bottom_sheet_language);
        layoutTags.put("layout/layout_bottom_sheet_languages_0", R.layout.layout_bottom_sheet_languages);
        layoutTags.put("layout/layout_bottom_sheet_select_gender_0", R.layout.layout_bottom_sheet_select_gender);
        layoutTags.put("layout/layout_bottom_sheet_weight_0", R.layout.layout_bottom_sheet_weight);
        layoutTags.put("layout/rating_dialog3_0", R.layout.rating_dialog3);
    }

    /**
     * Returns the data binding library's base adapters mapper as the single dependency, so that
     * mapper is available to the runtime alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a single inflated root view. It returns null when the layout id is unknown, throws
     * when a known layout's view has no tag or the wrong tag, and otherwise returns a new binding
     * built from bindingComponent and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // Any layout id not in the table yields 0, which skips the tag check and the switch and
        // goes straight to the final null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag fails here with a RuntimeException
            // before any case is chosen, instead of with the per-layout IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares its string literal with the tag using equals, so a tag that is
            // not a String never matches and ends in that case's IllegalArgumentException. Trace:
            // R.layout.fragment_step_counter gives 15, and the tag
            // "layout/fragment_step_counter_0" returns a HomeBinding; a tag of
            // "layout/fragment_step_counter_1" throws.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new OnBoardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                // The binding class names do not follow the layout names (activity_sample yields a
                // BannerBinding, edit_goal_bs an ItemFrameBinding), so this switch is the only
                // place that relates a layout to its binding type.
                case 2: {
                    if ("layout/activity_sample_0".equals(tag)) {
                        return new BannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sample is invalid. Received: " + tag);
                }
                // The tag check is exact: a view inflated from a different layout but passed with
                // this layout's id fails here, not with a wrong binding type.
                case 3: {
                    if ("layout/edit_goal_bs_0".equals(tag)) {
                        return new ItemFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_goal_bs is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new FrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_gender_screen_0".equals(tag)) {
                        return new GenderPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gender_screen is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_gender_screen2_0".equals(tag)) {
                        return new ImageTextNextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gender_screen2 is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_goal_complete_screen_0".equals(tag)) {
                        return new GoalCompleteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_goal_complete_screen is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_height_screen_0".equals(tag)) {
                        return new UnitPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_height_screen is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_language_screen_0".equals(tag)) {
                        return new LanguageListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_screen is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_reminder_screen_0".equals(tag)) {
                        return new ReminderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reminder_screen is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_set_goal_screen_0".equals(tag)) {
                        return new GoalPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_goal_screen is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_set_weight_0".equals(tag)) {
                        return new WeightPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_set_weight is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_settings_screen_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_screen is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new StepProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_step_counter_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_counter is invalid. Received: " + tag);
                }
                // Cases 16 to 18 are the day, month and week variants of the step counter screen
                // and each one builds its own binding type.
                case 16: {
                    if ("layout/fragment_step_counter_day_0".equals(tag)) {
                        return new DayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_counter_day is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_step_counter_month_0".equals(tag)) {
                        return new MonthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_counter_month is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/fragment_step_counter_week_0".equals(tag)) {
                        return new WeekBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_counter_week is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/language_item_0".equals(tag)) {
                        return new SelectedTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/layout_autostart_bottom_sheet_0".equals(tag)) {
                        return new PermissionDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_autostart_bottom_sheet is invalid. Received: " + tag);
                }
                // Two layouts concern goal editing, edit_goal_bs under case 3 and
                // layout_bottom_sheet_edit_goal here, and they produce different binding classes,
                // ItemFrameBinding and EditGoalBinding.
                case 21: {
                    if ("layout/layout_bottom_sheet_edit_goal_0".equals(tag)) {
                        return new EditGoalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_edit_goal is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/layout_bottom_sheet_height_0".equals(tag)) {
                        return new HeightSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_height is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/layout_bottom_sheet_language_0".equals(tag)) {
                        return new LanguageSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_language is invalid. Received: " + tag);
                }
                // The singular language sheet (case 23) and this plural one map to different
                // bindings, LanguageSheetBinding and RecyclerHeadingBinding, so the names must not
                // be swapped.
                case 24: {
                    if ("layout/layout_bottom_sheet_languages_0".equals(tag)) {
                        return new RecyclerHeadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_languages is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/layout_bottom_sheet_select_gender_0".equals(tag)) {
                        return new GenderSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_select_gender is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/layout_bottom_sheet_weight_0".equals(tag)) {
                        return new WeightSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_bottom_sheet_weight is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/rating_dialog3_0".equals(tag)) {
                        return new RatingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rating_dialog3 is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts not in layoutIds. With the current tables, every index from 1 to 27
        // has a case that either returns or throws, so a known layout never gets here.
        return null;
    }

    /**
     * Variant for a layout whose content is several root views. In every path it returns null; for
     * a known layout it only checks that the first view has a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns before the lookup, which keeps the views[0] access below
        // within bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown or null tag yields 0, the value DataBindingUtil treats as "no layout".
        if (tag == null) {
            return 0;
        }
        // Lookup uses the exact string: "layout/fragment_splash_0" gives R.layout.fragment_splash,
        // while "layout/fragment_splash_1" is absent and gives 0.
        Integer layoutId = layoutTags.get(tag);
        // The null check comes before unboxing, so an absent key returns 0 rather than throwing a
        // NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR class is generated (the layouts declare no variables), so no id has a name.
        return null;
    }
}
