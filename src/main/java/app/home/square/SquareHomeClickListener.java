package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;

import app.listener.ItemClickListener;

public class SquareHomeClickListener implements ItemClickListener {
    public final SubSquareFragment fragment;

    public SquareHomeClickListener(
            SubSquareFragment spfSubSquareImpl) {
        this.fragment =  spfSubSquareImpl;
    }

    /**
     * index is looked up in newBookAdapter's a_4, so this listener belongs on that adapter. An
     * out-of-range index throws.
     */
    @Override
    // 这个类是为了处理在书城列表中点击一本书后的点击事件
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int index) {
        // 首先获取到点击的书籍id，然后跳转到书籍详情页面
        String bookId = this.fragment.newBookAdapter.a_4.get(index).getId();
        j.a.b().a("/book/detail").withString("bookId", bookId).navigation();
    }
}
