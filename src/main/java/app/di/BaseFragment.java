/*
 * Base for data-binding fragments hosted by a BaseActivity. onAttach records the host when it is a
 * BaseActivity, onCreateView inflates the subclass layout into binding, and onViewCreated makes
 * the fragment the binding's lifecycle owner. MainViewModel and DatabaseViewModel are resolved
 * lazily from the host activity's store, so fragments of one activity share them. A
 * permission-request launcher is registered during construction, and preferences are built lazily.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.core.PreferencesManager;

import com.base.architecture.io.baseclasses.BaseActivity;
import com.base.architecture.io.datalayer.main_data.MainViewModel;
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    /**
     * Layout resource that onCreateView inflates; it must be a data-binding layout whose binding
     * class matches T.
     */
    protected abstract int getLayoutId();

    /**
     * Set only when the attached context is a BaseActivity; otherwise it stays null.
     */
    public BaseActivity<?, ?> activity;

    /**
     * Set in onCreateView; read it through getBinding, which throws while it is unset.
     */
    public T binding;

    /**
     * Store, creation extras and factory all come from requireActivity(), so every fragment using the same requireActivity()
     * store shares one MainViewModel.
     */
    private final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so the first getValue must come after attach.
                    ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0<CreationExtras>() {
                @Override
                public CreationExtras invoke() {
                    // Creation extras come from the activity, so they match the activity-scoped
                    // store and factory used alongside them.
                    CreationExtras extras = requireActivity().getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                    return extras;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    // The activity's default factory is used, so whichever factory the host
                    // provides builds MainViewModel.
                    ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
            }
    );

    /**
     * Resolved the same way as mainViewModel, so DatabaseViewModel is shared through the requireActivity()
     * store too.
     */
    private final Lazy databaseViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(DatabaseViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Same activity store as mainViewModel; getDatabaseViewModel triggers this on
                    // its first call.
                    ViewModelStore viewModelStore = requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0<CreationExtras>() {
                @Override
                public CreationExtras invoke() {
                    CreationExtras extras = requireActivity().getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                    return extras;
                }
            },
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                    return factory;
                }
            }
    );

    /**
     * Lazy, so the PreferencesManager is built on the first getPreferences call and the result,
     * including null, is kept for later calls.
     */
    private final Lazy preferences = LazyKt.lazy(new PreferencesProvider());

    private final class PreferencesProvider extends Lambda<PreferencesManager> implements Function0<PreferencesManager> {
        PreferencesProvider() {
            super(0);
        }

        /**
         * Returns null whenever getContext() is null, so getPreferences can yield null before attach.
         */
        @Override
        public PreferencesManager invoke() {
            PreferencesManager preferenceManager = null;
            // getContext is checked first because requireContext throws when the fragment is
            // detached.
            if (getContext() != null) {
                // Succeeds here, since getContext has just returned non-null.
                Context context = BaseFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                preferenceManager = new PreferencesManager(context);
            }
            return preferenceManager;
        }
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment reaches CREATED as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerPermissionLauncher();

    private ActivityResultLauncher<String> registerPermissionLauncher() {
        // The callback receives whether the requested permission was granted.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), BaseFragment::onPermissionResult);
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026    else\n        {}\n    }");
        return launcher;
    }

    public static final void onPermissionResult(boolean granted) {
    }

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Checked with instanceof, so a host of another type is accepted and activity keeps its
        // previous value.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity<?, ?>) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false; the fragment manager attaches the returned root
        // itself.
        T binding = DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, layoutId, container, false)");

        setBinding(binding);
        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * binding is set only in onCreateView, so calling this earlier reaches the unset branch.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Uses binding, so this relies on onCreateView having run first.
        getBinding().setLifecycleOwner(this);
        // Evaluates pending binding expressions now rather than on the next frame, so the view
        // shows bound values right away.
        getBinding().executePendingBindings();
    }

    public final DatabaseViewModel getDatabaseViewModel() {
        // The first call creates or fetches the activity-scoped DatabaseViewModel, so the fragment
        // must be attached.
        return (DatabaseViewModel) databaseViewModel.getValue();
    }

    /**
     * May return null, because PreferencesProvider returns null when getContext() is null.
     */
    public final PreferencesManager getPreferences() {
        return (PreferencesManager) preferences.getValue();
    }

    public final void setBinding(T binding) {
        // Null is rejected, which keeps the non-null path of getBinding valid after onCreateView.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
