package app.di;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;

import app.core.PreferencesManager;

import com.base.architecture.io.baseclasses.BaseActivity;
import com.base.architecture.io.datalayer.main_data.MainViewModel;
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    protected abstract int getLayoutId();

    public BaseActivity<?, ?> activity;

    public T binding;

    /**
     * Store, creation extras and factory all come from y1(), so every fragment using the same y1()
     * store shares one MainViewModel.
     */
    public final ua.f_2 mainViewModel = m0_2.a(
            this,
            hb.b0_2.b(MainViewModel.class),
            new gb.a_2<o0_2>() {
                @Override
                public o0_2 b() {
                    o0_2 viewModelStore = y1().l();
                    hb.l_2.e(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new gb.a_2<n1.a_2>() {
                @Override
                public n1.a_2 b() {
                    n1.a_2 extras;
                    // extrasProducer is always null, so the condition is always true and extras
                    // always come from y1().g().
                    gb.a_2 extrasProducer = (gb.a_2) null;
                    if (extrasProducer == null || (extras = (n1.a_2) extrasProducer.b()) == null) {
                        extras = y1().g();
                        hb.l_2.e(extras, "requireActivity().defaultViewModelCreationExtras");
                    }
                    return extras;
                }
            },
            new gb.a_2<l0_2.b_2>() {
                @Override
                public l0_2.b_2 b() {
                    l0_2.b_2 factory = y1().F();
                    hb.l_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
            }
    );

    /**
     * Resolved the same way as mainViewModel, so DatabaseViewModel is shared through the y1()
     * store too.
     */
    public final ua.f_2 databaseViewModel = m0_2.a(
            this,
            hb.b0_2.b(DatabaseViewModel.class),
            new gb.a_2<o0_2>() {
                @Override
                public o0_2 b() {
                    o0_2 viewModelStore = y1().l();
                    hb.l_2.e(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new gb.a_2<n1.a_2>() {
                @Override
                public n1.a_2 b() {
                    n1.a_2 extras;
                    // extrasProducer is always null, so extras always come from y1().g().
                    gb.a_2 extrasProducer = (gb.a_2) null;
                    if (extrasProducer == null || (extras = (n1.a_2) extrasProducer.b()) == null) {
                        extras = y1().g();
                        hb.l_2.e(extras, "requireActivity().defaultViewModelCreationExtras");
                    }
                    return extras;
                }
            },
            new gb.a_2<l0_2.b_2>() {
                @Override
                public l0_2.b_2 b() {
                    l0_2.b_2 factory = y1().F();
                    hb.l_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
            }
    );

    public final ua.f_2 notifier = ua.g_2.a(new PreferencesProvider());

    private final class PreferencesProvider extends hb.m_2<PreferencesManager> implements gb.a_2<PreferencesManager> {
        PreferencesProvider() {
            super(0);
        }

        /**
         * Returns null whenever w() is null, so getNotifier can yield null before attach.
         */
        @Override
        public PreferencesManager b() {
            PreferencesManager preferenceManager = null;
            if (w() != null) {
                Context context = BaseFragment.this.z1();
                hb.l_2.e(context, "requireContext()");
                preferenceManager = new PreferencesManager(context);
            }
            return preferenceManager;
        }
    }

    /**
     * Registered in a field initializer so it runs during construction, before any lifecycle
     * callback.
     */
    public final androidx.activity.result.b_2<String> permissionLauncher = registerPermissionLauncher();

    private androidx.activity.result.b_2<String> registerPermissionLauncher() {
        androidx.activity.result.b_2<String> launcher = w1(new d.c_2(), BaseFragment::onPermissionResult);
        hb.l_2.e(launcher, "registerForActivityResul\u2026    else\n        {}\n    }");
        return launcher;
    }

    /**
     * The result is ignored; granted and denied lead to the same outcome.
     */
    public static final void onPermissionResult(boolean granted) {
    }

    public BaseFragment() {
        super();
    }

    @Override
    public void t0(Context context) {
        hb.l_2.f(context, "context");
        super.t0(context);
        // activity stays null when the context is not a BaseActivity, so readers must check it.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity<?, ?>) context;
        }
    }

    @Override
    public View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hb.l_2.f(inflater, "inflater");
        T binding = androidx.databinding.g_2.e(
                inflater,
                getLayoutId(),
                container,
                false
        );
        hb.l_2.e(binding, "inflate(inflater, layoutId, container, false)");

        setBinding(binding);
        return getBinding().k();
    }

    @Override
    public void R0() {
        super.R0();
    }

    /**
     * binding is set only in A0, so calling this earlier reaches the unset branch.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        hb.l_2.s("mViewDataBinding");
        return null;
    }

    public void V0(View view, Bundle savedInstanceState) {
        hb.l_2.f(view, "view");
        super.V0(view, savedInstanceState);
        // Uses binding, so this relies on A0 having run first.
        getBinding().v(this);
        getBinding().i();
    }

    public final DatabaseViewModel getDatabaseViewModel() {
        return (DatabaseViewModel) databaseViewModel.getValue();
    }

    /**
     * May return null, because PreferencesProvider returns null when w() is null.
     */
    public final PreferencesManager getNotifier() {
        return (PreferencesManager) notifier.getValue();
    }

    public final void setBinding(T binding) {
        hb.l_2.f(binding, "<set-?>");
        this.binding = binding;
    }
}
