package N6;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: the Baidu map engine's layer list under its shrunk name; d(layer) adds one. */
public final class o_2 {
    public final List<Object> layers = new ArrayList<>();

    public void d(Object layer) { layers.add(layer); }
}
