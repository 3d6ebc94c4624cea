/*
 * After a note-share request, code 1 posts a CompleteShareNote event through EventBusHelper. Every
 * code except 1 and 12111 shows the entity's message as a toast, so 12111 ends silently with no
 * event.
 */
package app.mine.rx;

import bus.EventBusHelper;

import com.evsaro.night.reader.entity.BaseEntity;
import com.evsaro.night.reader.event.CompleteShareNote;
import com.evsaro.night.reader.module.home.mine.vm.MyNoteModel;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class MyNoteShareConsumer implements Consumer {
    public MyNoteShareConsumer(MyNoteModel viewModel) {

    }

    @Override
    public void accept(Object o) {
        BaseEntity entity = (BaseEntity) o;
        if (entity.getCode() == 1) {
            EventBusHelper.getInstance().post(new CompleteShareNote());
        }
        if (entity.getCode() != 1 && entity.getCode() != 12111) {
            ToastUtil.show(entity.getMsg());
        }
    }
}
