package E3;

/**
 * Binding of a shrunk WorkManager value type that no recovered file names otherwise (ResultHolder.emit sends
 * one on a state flow); which class it stands for is not known, and nothing in the program makes one.
 */
public final class Q {
    private Q() {}
}
