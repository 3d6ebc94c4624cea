package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime,
 * not served). The app declares no binding adapters that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
