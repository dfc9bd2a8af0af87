/*
 * Holds one shared HmacSHA256 Mac created at class load; if creation throws, the field stays null.
 */
package app.oss.auth;

import app.meta.IndexOrders;

import javax.crypto.Mac;

public final class MacHolder extends IndexOrders {
    public static final Object lock = new Object();
    public static final Mac hmacSha256;

    static {
        Mac mac;
        try {
            mac = Mac.getInstance("HmacSHA256");
        } catch (Throwable ignored) {
            mac = null;
        }
        hmacSha256 = mac;
    }
}
