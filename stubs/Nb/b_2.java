package Nb;

/** Binding: shrunk okio.internal.ZipFilesKt; d(zipPath, fileSystem, predicate) = openZip(zipPath, fileSystem, predicate). */
public final class b_2 {
    private b_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static okio.FileSystem d(okio.Path zipPath, okio.FileSystem fileSystem, kotlin.jvm.functions.Function1 predicate) {
        try {
            return (okio.FileSystem) Class.forName("okio.internal.ZipFilesKt")
                    .getMethod("openZip", okio.Path.class, okio.FileSystem.class, kotlin.jvm.functions.Function1.class)
                    .invoke(null, zipPath, fileSystem, predicate);
        } catch (ReflectiveOperationException e) {
            throw stubs.bind.Mh.rethrow(e);
        }
    }
}
