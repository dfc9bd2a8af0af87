package f6;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in: the key helper of Baidu's security SDK (not served): u(n) = the n-byte key its device id is encrypted with,
 * derived here from the app's package (the first n bytes of its SHA-256), so every run reads back what it wrote.
 * Also (R8 merged it here): a = the app's map composable (com.iq.map.baidu.BaiduMapHost).
 */
public final class a_2 {
    private a_2() {}

    public static byte[] u(int length) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(app.context.AppContext.get().getPackageName().getBytes(StandardCharsets.UTF_8));
            return java.util.Arrays.copyOf(digest, length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's map composable: a(modifier, cameraState, properties, uiSettings, ..., onMapTouch, ..., snapshots,
     * content, composer, masks): the map (BaiduMapHost) moved by the camera, of the properties' type, handing its
     * touches on, pictured by the snapshot handle, with the content's overlays. The parameters every caller leaves
     * null are the map's other callbacks.
     */
    public static void a(Object modifier, Object cameraState, Object properties, Object uiSettings, Object p4, Object p5,
                         Object p6, Object onMapTouch, Object p8, Object p9, Object p10, Object p11, Object snapshots,
                         Object content, V.o_2 c, int changed, int changed1, int dflt) {
        j8.s_2 props = (j8.s_2) properties;
        com.iq.map.baidu.MapComposablesKt.BaiduMapHost(h0.p_2.un(modifier), (app.map.overlay.MapController2) cameraState,
                props == null ? com.baidu.mapapi.map.BaiduMap.MAP_TYPE_NORMAL : props.mapType.baiduType,
                (app.holder.BlockHolder) snapshots, stubs.bind.Fn.f1(onMapTouch), null, null, stubs.bind.Fn.f2(content), c.r, 0, 0);
        c.sync();
    }
}
