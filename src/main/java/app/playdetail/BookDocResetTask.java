/*
 * Runnable that sets lrcResetPending on the BookDocFragment and rewinds its lrcIndex to 0 each
 * time it runs.
 */
package app.playdetail;

import com.evsaro.night.reader.module.detail.BookDocFragment;

public class BookDocResetTask implements Runnable {

    public final BookDocFragment fragment;

    public BookDocResetTask(BookDocFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.lrcResetPending = true;
        fragment.lrcIndex = 0;
    }
}
