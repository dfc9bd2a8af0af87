package x6;

/**
 * Binding: com.baidu.mapapi.map.MapCustomStyleOptions (no stand-in: this class is it); a = the
 * custom style id. G5.G_2.a applies a style with these options.
 */
public final class b_2 {
    public String a;
}
