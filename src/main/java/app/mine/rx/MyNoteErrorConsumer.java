/*
 * RxJava consumer whose accept only casts its argument to Throwable; any other type throws
 * ClassCastException.
 */
package app.mine.rx;

import com.evsaro.night.reader.module.home.mine.vm.MyNoteModel;

import io.reactivex.functions.Consumer;

public class MyNoteErrorConsumer implements Consumer {
    public MyNoteErrorConsumer(MyNoteModel viewModel) {

    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
