package app.navhost;

import kotlin.jvm.internal.Intrinsics;

/** The parameter check a navigation destination's content runs first (its receiver and back-stack entry). */
public final class NavComposableInvoker {
    private NavComposableInvoker() {}

    /** Throws if the scope or the entry is null, naming the parameter; changed isn't checked. */
    public static void invoke(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }
}
