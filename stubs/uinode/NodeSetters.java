package uinode;

/** Binding: ComposeUiNode.Companion under a made-up name: Constructor and the node setters (G0.j). */
public final class NodeSetters {
    private NodeSetters() {}

    public static final kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructor = G0.j.b;
    public static final Object setMeasurePolicy = G0.j.f;
    public static final Object setLocalMap = G0.j.e;
    public static final Object setKeyHash = G0.j.g;
    public static final Object setModifier = G0.j.d;
}
