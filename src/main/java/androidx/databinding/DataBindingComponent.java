package androidx.databinding;

/**
 * The component that data binding's compiler generates for an app; this app uses no binding
 * adapters that need one, so it has no members.
 */
public interface DataBindingComponent {
}
