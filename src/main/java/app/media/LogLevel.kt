package app.media

/**
 * Log thresholds in ascending order: callers log when `level >= LogConfig.logLevel`.
 */
enum class LogLevel {
    Verbose, Debug, Info, Warn, Error
}
