package app.result;

/**
 * Thrown where a choice over a closed set of kinds meets a kind it has no branch for (Kotlin's
 * NoWhenBranchMatchedException); the number tells the places apart.
 */
public final class UnsupportedModeException extends RuntimeException {
    public UnsupportedModeException(int place) {
        super("unsupported kind (" + place + ")");
    }
}
