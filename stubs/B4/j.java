package B4;

/**
 * Binding: the shrunk name of app.result.ActionDispatcher (kind, payload), R8's merged Function0 class: kind 1 the
 * backup page's "导出本地文件备份" (TrackPageContent 0), 20 the home drawer's logout confirm (home/ComposeLambda 1),
 * 29 the init of rememberMarkerState.
 */
public final class j extends app.result.ActionDispatcher implements eb.a_2 {
    public j(int kind, Object payload) { super(kind, payload); }
}
