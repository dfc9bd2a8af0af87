package G6;

/**
 * Stand-in: the Baidu map view's custom-style callback under its shrunk name: i(error, path) applies the style file
 * at path (G5.G_2.a with the style's options) once one is there; an error with no path leaves the map as it is.
 */
public final class b_2 {
    private final G5.G_2 view;
    private final x6.b_2 options;

    public b_2(G5.G_2 view, x6.b_2 options) {
        this.view = view;
        this.options = options;
    }

    public void i(String error, String path) {
        if (path != null) {
            view.post(() -> G5.G_2.a(view, path, options));
        }
    }
}
