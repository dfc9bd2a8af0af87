// Stand-in: the Baidu map SDK's HttpClient, the holder of the web-service token and of the device
// parameters every query carries. The token comes only from the SDK's licence check
// (PermissionCheck), which refuses here, so there is none.
package com.baidu.mapapi.http;

import android.os.Build;

public class HttpClient {
    private static volatile String authToken;

    public static String getAuthToken() {
        return authToken;
    }

    /** The device part of a query, starting with '&'. */
    public static String getPhoneInfo() {
        return "&os=android&mb=" + Build.MODEL.replace(' ', '+') + "&sv=" + Build.VERSION.SDK_INT;
    }

    /** Why a request of the SDK failed. */
    public enum HttpStateError {
        NO_ERROR, NETWORK_ERROR, INNER_ERROR, REQUEST_ERROR, SERVER_ERROR
    }
}
