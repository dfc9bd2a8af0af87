package N;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/**
 * Binding: the semantics block of foundation's SelectionHandle (its lambda, AndroidSelectionHandles_androidKt
 * SelectionHandle$lambda$0$0): puts the handle's SelectionHandleInfo (start or end, position, left or right anchor,
 * visible) on the handle's node.
 */
public final class e_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private static final MethodHandle BODY = Mh.findPrivate("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt",
            "SelectionHandle_wLIcFTc$lambda$0$0", kotlin.Unit.class, OffsetProvider.class, boolean.class, boolean.class,
            SemanticsPropertyReceiver.class);

    public final m_2 offsetProvider;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public e_2(m_2 offsetProvider, boolean isStartHandle, boolean isLeft) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object receiver) {
        try {
            return BODY.invoke((OffsetProvider) offsetProvider, isStartHandle, isLeft, (SemanticsPropertyReceiver) receiver);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
