/*
 * Keeps the square's category strip in step with its view pager, and opens the "/square/relax"
 * route when a gesture ends without the pager settling. The fragment's loading flag records
 * whether a settling phase happened between two idle states.
 */
package app.home.square;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.night.reader.databinding.FragmentSquareBinding;
import com.evsaro.night.reader.module.home.square.SquareFragment;

public class SquarePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final SquareFragment fragment;

    public SquarePageChangeCallback(SquareFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        // State 2 is SCROLL_STATE_SETTLING: the pager is animating to a page, so the flag marks
        // this gesture as a normal page move.
        if(i == 2) {
            this.fragment.loading = true;
        }

        // State 0 is SCROLL_STATE_IDLE. Reaching idle with no settling phase, on any page except
        // the first, opens the relax route. An example is a drag released without changing page.
        // The flag is then cleared for the next gesture.
        if(i == 0) {
            if(!this.fragment.loading) {
                if(((FragmentSquareBinding)this.fragment.binding).viewPager.getCurrentItem() != 0) {
                    app.router.RouteNavigator.navigate("/square/relax");
                }
            }

            this.fragment.loading = false;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int v1) {
        super.onPageScrolled(i, v, v1);
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        // The strip's selection follows the pager index, which lines up because sub-page i was
        // built from category i.
        this.fragment.categoryAdapter.selectedPosition = i;
        this.fragment.categoryAdapter.notifyDataSetChanged();
    }
}
