package B4;

/**
 * Binding: a merged Function0 class (R8 merged lambdas of the app and its map layer into it; kind picks the body).
 * Kind 1: the backup page's "导出本地文件备份" (TrackPageContent 0): the BackupViewModel exports. Kind 29: the init of
 * rememberMarkerState, a new MarkerState at the given position. Kind 20: the home drawer's logout
 * confirm (home/ComposeLambda 1): the session cleared in the drawer's scope (CacheClearCoroutine).
 */
public final class j implements eb.a_2 {
    public final int kind;
    public final Object captured;

    public j(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((app.backup.TrackBackupViewModel) captured).handleAction(app.backup.MapMode.Start.INSTANCE);
            return Pa.p_2.a;
        }
        if (kind == 20) {
            pb.A_2.y(captured, null, null, app.track3.CacheClearCoroutine.clearSession, 3);
            return Pa.p_2.a;
        }
        return new com.iq.map.baidu.MarkerState((com.baidu.mapapi.model.LatLng) captured);
    }
}
