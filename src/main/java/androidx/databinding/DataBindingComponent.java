package androidx.databinding;

/**
 * The binding component type that ViewDataBinding and DataBindingUtil are compiled against. The
 * data-binding compiler normally generates it; the app declares no binding adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
