package android.support.v4.app;

import android.os.Bundle;

/**
 * Stands in for the support library's Fragment, which arouter-api 1.5.2 and its compiler name (a
 * Gradle build rewrites those names to androidx; this one doesn't): the route processor looks the
 * type up and the router checks instances against it. No app class extends it.
 */
public class Fragment {

    public void setArguments(Bundle arguments) {
    }
}
