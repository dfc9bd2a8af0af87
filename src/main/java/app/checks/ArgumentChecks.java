package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** The parameter checks a route's content lambda runs first (Kotlin's non-null checks of its parameters). */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** The change flags must be a number; the receiver and the entry must not be null (named in the failure). */
    public static void checkComposableParams(Number changed, Object receiver, String receiverName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }
}
