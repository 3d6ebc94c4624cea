/*
 * Error callback for the chat-binding request: it takes the popup in its constructor and accepts
 * any Throwable without acting on it.
 */
package app.popup.callback;

import com.evsaro.night.reader.popup.BindChatIdPopup;

import io.reactivex.functions.Consumer;

public class BindChatIdErrorConsumer implements Consumer<Throwable> {
    public BindChatIdErrorConsumer(BindChatIdPopup bindChatIdPopup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
