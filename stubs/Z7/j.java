package Z7;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: R8-merged holder. a = FontKt.Font(resId, weight), n = ClipKt.clip(modifier, shape),
 * w = Capturable's rememberCaptureController(composer) (its controller over a remembered graphics layer), f = the
 * app's lit-city card (CommonUtils.StatisticCard); F, G, H = Mapbox Maps' TypeUtils unwrap of a style
 * property's Value (stand-in com.mapbox.bindgen.Value): F to plain contents, G to an Expression, H to a StyleTransition.
 */
public final class j {
    private j() {}

    private static final MethodHandle FONT = Mh.find("androidx.compose.ui.text.font.FontKt", "Font-YpTlLL0$default", Font.class,
            int.class, FontWeight.class, int.class, int.class, int.class, Object.class);

    /** FontKt.Font-YpTlLL0$default(resId, weight, style, loadingStrategy, 12, null): Font(resId, weight) */
    public static V0.y_2 a(int resId, Object weight) {
        try {
            return V0.y_2.wrap((Font) FONT.invokeExact(resId, (FontWeight) Wrap.un(weight), 0, 0, 12, (Object) null));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** ClipKt.clip(modifier, shape) */
    public static h0.p_2 n(Object m, Object shape) {
        return h0.p_2.wrap(androidx.compose.ui.draw.ClipKt.clip(h0.p_2.un(m), (Shape) Wrap.un(shape)));
    }

    /** rememberCaptureController(composer, 0): a CaptureController over rememberGraphicsLayer's layer */
    public static Ja.b_2 w(V.o_2 c) {
        Ja.b_2 controller = CaptureControllerParts.remember(c.r);
        c.sync();
        return controller;
    }

    /** The lit-city card: CommonUtils.StatisticCard(title, items, statistic, modifier) */
    public static void f(String title, java.util.List<?> items, com.iq.zujimap.bean.MapStatisticBean statistic, Object modifier, V.o_2 c, int changed) {
        stubs.bind.Cmp.run(c, changed, CaptureControllerParts.statisticCard(title, items, statistic, h0.p_2.un(modifier)));
    }

    /** TypeUtils: Value.unwrap(): its contents, lists and maps of Values unwrapped in turn. */
    public static Object F(com.mapbox.bindgen.Value value) {
        Object c = value.getContents();
        if (c instanceof java.util.List<?> list) {
            java.util.ArrayList<Object> out = new java.util.ArrayList<>();
            for (Object o : list) {
                out.add(o instanceof com.mapbox.bindgen.Value v ? F(v) : o);
            }
            return out;
        }
        if (c instanceof java.util.Map<?, ?> map) {
            java.util.HashMap<Object, Object> out = new java.util.HashMap<>();
            for (java.util.Map.Entry<?, ?> e : map.entrySet()) {
                out.put(e.getKey(), e.getValue() instanceof com.mapbox.bindgen.Value v ? F(v) : e.getValue());
            }
            return out;
        }
        return c;
    }

    /** TypeUtils: Value.unwrapToExpression(): an array whose first element names the operator, or a literal. */
    public static s9.b_2 G(com.mapbox.bindgen.Value value) {
        return s9.b_2.wrap(expression(value.getContents()));
    }

    private static com.mapbox.maps.extension.style.expressions.generated.Expression expression(Object c) {
        if (c instanceof com.mapbox.bindgen.Value v) {
            return expression(v.getContents());
        }
        if (c instanceof java.util.List<?> list && !list.isEmpty()) {
            com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder b =
                    new com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder(
                            String.valueOf(F((com.mapbox.bindgen.Value) list.get(0))));
            for (Object o : list.subList(1, list.size())) {
                b.addArgument(expression(o));
            }
            return b.build();
        }
        if (c instanceof Boolean x) {
            return new com.mapbox.maps.extension.style.expressions.generated.Expression(x);
        }
        if (c instanceof Long x) {
            return new com.mapbox.maps.extension.style.expressions.generated.Expression(x);
        }
        if (c instanceof Number x) {
            return new com.mapbox.maps.extension.style.expressions.generated.Expression(x.doubleValue());
        }
        return new com.mapbox.maps.extension.style.expressions.generated.Expression(String.valueOf(c));
    }

    /** TypeUtils: Value.unwrapToStyleTransition(): {"duration", "delay"} in milliseconds. */
    public static A9.b_2 H(com.mapbox.bindgen.Value value) {
        java.util.Map<?, ?> map = (java.util.Map<?, ?>) value.getContents();
        return new A9.b_2(millis(map.get("duration")), millis(map.get("delay")));
    }

    private static long millis(Object v) {
        Object c = v instanceof com.mapbox.bindgen.Value x ? x.getContents() : v;
        return c instanceof Number n ? n.longValue() : 0L;
    }
}
