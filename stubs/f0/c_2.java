package f0;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import stubs.bind.Fn;

/**
 * Binding: the library lambda of CacheDrawScope.onDrawBehind (R8 merged it into f0.c_2 with a kind): kind 1 draws
 * the block, then the content. Only kind 1 is used (guess: the one call site builds an onDrawWithContent block).
 */
public final class c_2 implements Function1<ContentDrawScope, kotlin.Unit> {
    private final Function1<Object, Object> block;

    /** the lambda of kind 1 over block */
    public c_2(Object block, int kind) {
        this.block = Fn.f1(block);
    }

    /** { block(this); drawContent() } */
    @Override public kotlin.Unit invoke(ContentDrawScope scope) {
        block.invoke(scope);
        scope.drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
