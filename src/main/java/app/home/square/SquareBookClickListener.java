/*
 * Click handler for a square-list book image that opens the book detail route through ARouter and
 * passes the book id.
 */
package app.home.square;

import android.view.View;

import com.evsaro.night.reader.entity.SquareBookEntity;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;

public class SquareBookClickListener implements View.OnClickListener {
    // 这个类是为了处理在书城列表页面中书城图片的点击事件
    public final SquareBookEntity.SquareBook book;

    public SquareBookClickListener(
        SubSquareFragment spfSubSquareImpl, SquareBookEntity.SquareBook squareBook) {
        this.book = squareBook;
    }

    /**
     * The id is joined with an empty string, so whatever type getBook_id returns is passed to
     * withString as text.
     */
    @Override
    public void onClick(View view) {
        // 获取到图片对应的那本书籍的具体信息然后跳转到该书籍的详情页面
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/book/detail").withString("bookId",book.getBook_id()+"").navigation();
    }
}
