// Stand-in: the Baidu map SDK's PermissionCheck, the check of the app's key with Baidu's licence
// server. As a licence-server stand-in it always refuses: no token is issued to HttpClient.
package com.baidu.mapsdkplatform.comapi.util;

public class PermissionCheck {
    /** The result code of a refused check. */
    public static final int REFUSED = -1;

    public static int permissionCheck() {
        return REFUSED;
    }
}
