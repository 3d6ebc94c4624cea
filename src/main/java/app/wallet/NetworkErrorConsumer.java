/*
 * Turns an RxJava error into a single toast: a fixed network-problem message followed by up to two
 * bracketed codes. One code comes from the exception type and one from the message text or HTTP
 * status. Each classifying stage runs in its own try block, so a failure there still lets the
 * toast appear.
 */
package app.wallet;

import android.text.TextUtils;

import com.evsaro.night.reader.module.test.BridgeActivity;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

import toast.ToastUtil;

public class NetworkErrorConsumer implements Consumer<Throwable> {


    public NetworkErrorConsumer(BridgeActivity activity) {

    }

    @Override
    public void accept(Throwable throwable) {

        StringBuilder builder = new StringBuilder("您的网络不佳，请检查后重试～");
        // Stays 0 unless the error is an HttpException, so the 500 and 503 checks can only
        // match then.
        int statusCode = 0;
        try {
            if (throwable instanceof HttpException) {
                // Retrofit's HttpException carries the HTTP response status, which the later 500
                // and 503 checks use.
                statusCode = ((HttpException) throwable).code();
            } else if (throwable instanceof NullPointerException) {
                builder.append("【C1006】");
            } else if (throwable instanceof IndexOutOfBoundsException) {
                builder.append("【C1007】");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Append an error code matching the failure type
            String msg = throwable.getMessage();
            // A null or empty message skips every message check, so even a 503 error then gets no
            // code.
            if (!TextUtils.isEmpty(msg)) {
                if (msg.startsWith("Unable to resolve host") || msg.endsWith("No address associated with hostname")) {
                    builder.append("【C1000】");
                } else if (msg.startsWith("java.lang.IllegalStateException: Expected BEGIN_ARRAY")) {
                    builder.append("【C1001】");
                } else if (msg.startsWith("java.lang.IllegalStateException: Expected BEGIN_OBJECT")) {
                    builder.append("【C1002】");
                } else if (msg.startsWith("Failed to connect to")) {
                    builder.append("【C1003】");
                } else if (msg.startsWith("HTTP 500 Internal Server Error") || statusCode == 500) {
                    builder.append("【C1004】");
                } else if (statusCode == 503) {
                    builder.append("【C1005】");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ToastUtil.show(builder.toString());
    }
}
