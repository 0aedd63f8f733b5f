/*
 * Feeds a ViewPager2 with three fragment pages in fixed order: day at position 0, week at 1 and
 * month at 2. FragmentStateAdapter creates each page on demand through createFragment and keeps
 * page state through the given FragmentManager and Lifecycle.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.base.architecture.io.ui.fragments.StepCounterDayFrag;

import app.stepcounter.month.StepCounterMonthFrag;
import app.stepcounter.month.StepCounterWeekFragment;

public final class StepCounterPagerAdapter extends FragmentStateAdapter {


    public StepCounterPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new StepCounterDayFrag();
                break;
            case 1:
                fragment = new StepCounterWeekFragment();
                break;
            case 2:
                fragment = new StepCounterMonthFrag();
                break;
            // Positions outside 0 to 2 cannot occur while getItemCount returns 3; the fallback
            // still yields the day page, so the method never returns null.
            default:
                fragment = new StepCounterDayFrag();
        }

        return fragment;
    }
}
