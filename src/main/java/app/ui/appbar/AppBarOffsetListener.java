/*
 * Mirrors an AppBarLayout's scroll position into an OffsetState. On each offset change it
 * recomputes whether the bar is fully expanded or fully collapsed and writes both flags to the
 * target. The cast means the target must be an OffsetState at runtime.
 */
package app.ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

import app.nav.callback.OffsetTarget;
import state.OffsetState;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OffsetTarget target;

    public AppBarOffsetListener(OffsetTarget target) {
        this.target = target;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        OffsetTarget offsetTarget = this.target;
        boolean expanded = verticalOffset >= 0;
        // The offset runs from 0 down to minus the scroll range. With a range of 300, an offset of
        // -300 gives 0 and counts as collapsed, while -120 leaves both flags false.
        boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        OffsetState offsetState = (OffsetState) offsetTarget;
        offsetState.expanded = expanded;
        offsetState.collapsed = collapsed;
    }
}
