package G0;

import androidx.compose.ui.node.ComposeUiNode;

/** Binding: shrunk ComposeUiNode.Companion: b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash. */
public final class j {
    private j() {}
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> b = C.getConstructor();
    public static final kotlin.jvm.functions.Function2<ComposeUiNode, ?, kotlin.Unit> d = C.getSetModifier(),
            e = C.getSetResolvedCompositionLocals(), f = C.getSetMeasurePolicy(), g = C.getSetCompositeKeyHash();
}
