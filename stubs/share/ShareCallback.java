package share;

/**
 * Stand-in for the QQ open SDK's result listener (IUiListener).
 */
public interface ShareCallback {
    void onComplete(Object response);

    void onError(ShareError error);

    void onCancel();

    void onWarning(int code);
}
