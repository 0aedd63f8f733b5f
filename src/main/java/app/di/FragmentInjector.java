/*
 * Interface that BaseBottomSheetFragment.inject calls, through a cast, to inject a
 * BottomSheetFragment.
 */
package app.di;

public interface FragmentInjector {

    void injectFragment(BottomSheetFragment fragment);
}
