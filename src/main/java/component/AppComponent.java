package component;

/**
 * The application's component, which BaseApplication holds; no member of it is called yet.
 */
public interface AppComponent {
}
