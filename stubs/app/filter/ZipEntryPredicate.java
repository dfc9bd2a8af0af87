package app.filter;

import kotlin.jvm.functions.Function1;

/**
 * Binding, under a made-up name: okio's ResourceFileSystem filter of the entries of a jar on the class path
 * (ActionDispatcher 16 makes it as ZipEntryPredicate(11)): an entry is kept unless it is a .class file, as
 * ResourceFileSystem.keepPath does.
 */
public final class ZipEntryPredicate implements Function1<Object, Boolean> {
    public final int kind;

    public ZipEntryPredicate(int kind) { this.kind = kind; }

    @Override
    public Boolean invoke(Object entry) {
        okio.Path path = (okio.Path) stubs.bind.Mh.field(entry, "canonicalPath");
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
