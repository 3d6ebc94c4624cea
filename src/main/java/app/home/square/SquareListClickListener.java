package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

// 这个类是为了处理在书城列表中点击一本书后的点击事件
public class SquareListClickListener implements OnItemClickListener {
    public final SubSquareFragment fragment;

    public SquareListClickListener(SubSquareFragment spfSubSquareImpl) {
        this.fragment =  spfSubSquareImpl;
    }

    /**
     * index is looked up in guessAdapter's data, so this listener must be attached to that adapter.
     * An index outside the data throws.
     */
    @Override
    public void onItemClick(
            @NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int index) {
        // 获取到点击的书籍id并跳转到书籍详情页面
        String bookId = this.fragment.guessAdapter.getData().get(index).getId();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/book/detail").withString("bookId", bookId).navigation();
    }
}
