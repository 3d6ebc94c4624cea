/*
 * Receives a LayoutHost with the PullState it left and the one it entered; the method is
 * restricted to library-group and subclass callers.
 */
package app.nav.callback;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.layout.LayoutHost;
import app.ads.model.PullState;

public interface TransitionHandler {

    /**
     * @param from 旧状态
     * @param to   新状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void dispatchTransition(@NonNull LayoutHost layoutHost, @NonNull PullState from, @NonNull PullState to);
}
