package resources;

/** Binding: StringResources_androidKt.stringResource(id) under a made-up name. */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, V.o_2 c) {
        String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, c.r, 0);
        c.sync();
        return s;
    }
}
