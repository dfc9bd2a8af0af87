package L;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Binding: Mapbox Maps' Expression.ExpressionBuilder (stand-in). a = the operator, b = the argument list (the
 * recovered code appends to it directly); c = build(), d = get(key), f = literal(Long), g = literal(String),
 * h = literal(List), o = zoom(). Each argument is made by the stand-in builder; build() hands them all to it.
 */
public class q_2 {
    public final String a;
    public final ArrayList<s9.b_2> b = new ArrayList<>();

    public q_2(String operator) {
        this.a = operator;
    }

    /**
     * MapEventHandler 4 reads this class as a text field's handwriting delegate (e() its input method manager, a its
     * view): not the expression builder's member, so it refuses.
     */
    public android.view.inputmethod.InputMethodManager e() {
        throw new UnsupportedOperationException("L.q_2.e(): not an expression builder's member");
    }

    /** One argument as the stand-in builder makes it. */
    protected final q_2 add(Consumer<Expression.ExpressionBuilder> step) {
        Expression.ExpressionBuilder one = new Expression.ExpressionBuilder(a);
        step.accept(one);
        for (Expression e : one.getArguments()) {
            b.add(s9.b_2.wrap(e));
        }
        return this;
    }

    /** build(). */
    public s9.b_2 c() {
        Expression.ExpressionBuilder builder = new Expression.ExpressionBuilder(a);
        for (s9.b_2 arg : b) {
            builder.addArgument(arg.r);
        }
        return s9.b_2.wrap(builder.build());
    }

    /** get(key). */
    public q_2 d(String key) {
        return add(x -> x.get(key));
    }

    /** literal(value: Long). */
    public q_2 f(long value) {
        return add(x -> x.literal(value));
    }

    /** literal(value: String). */
    public q_2 g(String value) {
        return add(x -> x.literal(value));
    }

    /** literal(value: List). */
    @SuppressWarnings("unchecked")
    public q_2 h(List<?> value) {
        return add(x -> x.literal((List<Object>) value));
    }

    /** zoom(). */
    public q_2 o() {
        return add(Expression.ExpressionBuilder::zoom);
    }
}
