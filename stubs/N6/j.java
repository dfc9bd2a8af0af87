package N6;

/** Stand-in: a layer of the Baidu map engine under its shrunk name (the compass layer the map node makes); b = its id. */
public final class j {
    public final long b;

    public j(Object baseMap) {
        b = ((com.baidu.mapsdkplatform.comapi.map.a_2.Base) baseMap).getLayerIDByTag("compass");
    }
}
