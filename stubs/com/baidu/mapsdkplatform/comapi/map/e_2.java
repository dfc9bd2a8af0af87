package com.baidu.mapsdkplatform.comapi.map;

import android.content.Context;
import java.io.File;

/**
 * Stand-in: the Baidu map SDK's custom-style file helper under its shrunk name (the map node's style setter,
 * app.map.overlay.CustomStyleSetter): b = the local file of a style id (in the app's files, "custom_style/<id>"),
 * e = whether such a path is a file there, a = the styles' cached md5s (a JSON array, empty when none were fetched),
 * c = a style request's URL under the SDK proxy's base (the system property zujimap.baidu.baseUrl).
 */
public final class e_2 {
    private e_2() {}

    public static String b(Context context, String styleId) {
        return context == null ? null : new File(new File(context.getFilesDir(), "custom_style"), styleId).getPath();
    }

    public static boolean e(String path) {
        return path != null && new File(path).isFile();
    }

    public static String a(Context context) {
        return "[]";
    }

    public static String c(String hostPath) {
        String base = System.getProperty("zujimap.baidu.baseUrl", "https://");
        String slash = base.endsWith("/") ? "" : "/";
        return base + slash + hostPath.substring(hostPath.indexOf('/') + 1);
    }
}
