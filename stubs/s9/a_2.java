package s9;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

/** Binding: Mapbox Maps' Expression.InterpolatorBuilder (an ExpressionBuilder); p = linear(). */
public final class a_2 extends L.q_2 {
    public a_2(String operator) {
        super(operator);
    }

    /** linear(). */
    public a_2 p() {
        add(Expression.ExpressionBuilder::linear);
        return this;
    }
}
