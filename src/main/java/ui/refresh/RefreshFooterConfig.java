package ui.refresh;

/**
 * Settings the refresh footers read when they are created.
 */
public class RefreshFooterConfig {

    /**
     * Text a ClassicsFooter shows once there is no more data, unless its attributes name one.
     */
    public static String defaultNoMoreText;
}
