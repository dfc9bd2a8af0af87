package Z7;

import androidx.compose.ui.graphics.Shape;

/**
 * Binding: merged holder. n = ClipKt.clip(modifier, shape); F, G, H = Mapbox Maps' TypeUtils unwrap of a style
 * property's Value (stand-in com.mapbox.bindgen.Value): F to plain contents, G to an Expression, H to a StyleTransition.
 */
public final class j {
    private j() {}
    public static h0.p_2 n(h0.p_2 m, Object shape) {
        return h0.p_2.wrap(androidx.compose.ui.draw.ClipKt.clip(m.r, (Shape) stubs.bind.Wrap.un(shape)));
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
