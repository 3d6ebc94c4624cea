package listener;

/**
 * Stand-in for the OpenInstall SDK's install-data callback: it is told the data the install
 * carried and an error, both null when there is none.
 */
public class InstallCallback {
    public void onResult(Object data, Object error) {
    }
}
