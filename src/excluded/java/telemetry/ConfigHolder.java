package telemetry;

/**
 * Holds static configuration for application exception handling.
 * Initialized immediately upon class loading.
 */
public abstract class ConfigHolder {

    /** The application configuration data instance. */
    public static final ConfigData config;

    static {
        ConfigData cfg = new ConfigData();
        cfg.name = "";
        // Captures whichever default handler is set when this class first loads; later changes are
        // not seen here.
        cfg.exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        config = cfg;
    }
}
