package androidx.camera.core.impl;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.night.reader.entity.SquareCategoryEntity;
import com.evsaro.night.reader.module.home.square.SquareFragment;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;

/**
 * A list tap; what it does is chosen by the constructor: a square category of type "1" shows its
 * page and one of type "2" opens /square/relax; a rank-type chip of a square page selects that rank
 * type and reloads the page's books.
 */
public class f_2 implements OnItemClickListener {

    public SquareFragment squareFragment;

    public SubSquareFragment subSquareFragment;

    public f_2(SquareFragment squareFragment) {
        this.squareFragment = squareFragment;
    }

    public f_2(SubSquareFragment subSquareFragment) {
        this.subSquareFragment = subSquareFragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (squareFragment != null) {
            SquareCategoryEntity.SquareCategoryList category = (SquareCategoryEntity.SquareCategoryList) adapter.getData().get(position);
            if ("1".equals(category.getType())) {
                squareFragment.binding.viewPager.setCurrentItem(position);
            } else if ("2".equals(category.getType())) {
                h_2.a("/square/relax");
            }
        } else if (subSquareFragment != null) {
            subSquareFragment.rankTypeId = subSquareFragment.categoryRankAdapter.getData().get(position).getId();
            subSquareFragment.categoryRankAdapter.setSelectedPosition(position);
            subSquareFragment.categoryRankAdapter.notifyDataSetChanged();
            subSquareFragment.viewModel.loadHome(subSquareFragment.cateId, subSquareFragment.rankTypeId, 0, 9);
        }
    }
}
