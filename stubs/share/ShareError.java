package share;

/**
 * Stand-in for the QQ open SDK's error (UiError): a code and a message.
 */
public class ShareError {
    public final int errorCode;
    public final String errorMessage;

    public ShareError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
