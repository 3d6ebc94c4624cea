/*
 * Adds horizontal gaps between grid items that do not span a full row. Each item is treated as
 * column 0, 1 or 2 by its layout position modulo 3; items spanning the whole row get no offset.
 */
package app.home.square;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.night.reader.module.home.square.SubSquareFragment;
import com.sousou.night.reader.R;

public class SquareGridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final SubSquareFragment fragment;

    public SquareGridSpacingDecoration(SubSquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(Rect rect, View child, RecyclerView parent, RecyclerView.State state) {
        // Both casts assume the RecyclerView uses a GridLayoutManager and grid layout params;
        // anything else throws ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) child.getLayoutParams();
        int spanCount = manager.getSpanCount();
        int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
        //如果占比不等于总数，说明不是占一整行
        if (lp.getSpanSize() != spanCount) {
            // For example, position 4 gives 4 % 3 = 1, the middle column, with 3dp on each side.
            // Neighbouring columns then meet with 5dp + 3dp = 8dp between them, and the outer
            // edges get 0.
            if (position % 3 == 0) {
                // 第一列
                rect.left = 0;
                rect.right = (int) this.fragment.getResources().getDimension(R.dimen.len_5dp);

            } else if (position % 3 == 1) {
                // 第二列
                rect.left = (int) this.fragment.getResources().getDimension(R.dimen.len_3dp);
                rect.right = (int) this.fragment.getResources().getDimension(R.dimen.len_3dp);

            } else if (position % 3 == 2) {
                // 第三列
                rect.left = (int) this.fragment.getResources().getDimension(R.dimen.len_5dp);
                rect.right = 0;
            }
        }
    }
}
