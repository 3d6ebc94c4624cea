package install;

/**
 * Stand-in for the OpenInstall SDK's start-up state.
 */
public class InstallSdk {
    public static boolean initialized;
}
