package B4;

/**
 * Binding: a merged Function0 class (R8 merged lambdas of the app and its map layer into it; kind picks the body).
 * Kind 29: the init of rememberMarkerState, a new MarkerState at the given position.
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
        return new com.iq.map.baidu.MarkerState((com.baidu.mapapi.model.LatLng) captured);
    }
}
