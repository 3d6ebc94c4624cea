package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SquareHomeClickListener implements OnItemClickListener {
    public final SubSquareFragment fragment;

    public SquareHomeClickListener(
            SubSquareFragment spfSubSquareImpl) {
        this.fragment =  spfSubSquareImpl;
    }

    /**
     * index is looked up in newBookAdapter's data, so this listener belongs on that adapter. An
     * out-of-range index throws.
     */
    @Override
    // 这个类是为了处理在书城列表中点击一本书后的点击事件
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int index) {
        // 首先获取到点击的书籍id，然后跳转到书籍详情页面
        String bookId = this.fragment.newBookAdapter.getData().get(index).getId();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/book/detail").withString("bookId", bookId).navigation();
    }
}
