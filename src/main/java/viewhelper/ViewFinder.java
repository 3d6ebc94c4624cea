/*
 * Wraps one root view, and each lookup searches only that view's subtree by id, giving null when
 * nothing matches.
 */
package viewhelper;

import android.view.View;
import android.widget.TextView;

/**
 * Looks up views under one root view.
 */
public class ViewFinder {

    public View root;

    public static ViewFinder of(View root) {
        ViewFinder finder = new ViewFinder();
        finder.root = root;
        return finder;
    }

    public View findView(int id) {
        return root.findViewById(id);
    }

    public TextView findTextView(int id) {
        // The generic findViewById casts to TextView, so an id that matches another kind of view
        // throws ClassCastException.
        return root.findViewById(id);
    }
}
