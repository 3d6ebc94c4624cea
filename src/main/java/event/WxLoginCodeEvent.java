package event;

/**
 * The code WeChat hands back after the user agreed to log in, posted by the WeChat entry activity.
 */
public class WxLoginCodeEvent {
    public final String code;

    public WxLoginCodeEvent(String code) {
        this.code = code;
    }
}
