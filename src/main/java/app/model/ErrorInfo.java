/*
 * Mutable holder of an integer error code and a message, formatted by toString for logging.
 */
package app.model;

/**
 * 错误码。
 */
public final class ErrorInfo {

    public int errorCode;
    public String errorMsg;

    /**
     * No validation is done; a null errorMsg prints as null.
     */
    public ErrorInfo(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "Error{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
