package install;

/**
 * Stand-in for the OpenInstall SDK's configuration. The stand-in reads none of it.
 */
public class InstallConfig {

    public InstallConfig(Builder builder, Object extra) {
    }

    public static class Builder {
    }
}
