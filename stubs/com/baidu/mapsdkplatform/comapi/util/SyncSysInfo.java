// Stand-in: the Baidu map SDK's SyncSysInfo, the token of the licence check and the device part of a query
// (the same as com.baidu.mapapi.http.HttpClient's: the licence check refuses here, so there is no token).
package com.baidu.mapsdkplatform.comapi.util;

import com.baidu.mapapi.http.HttpClient;

public class SyncSysInfo {
    public static String getAuthToken() {
        return HttpClient.getAuthToken();
    }

    public static String getPhoneInfo() {
        return HttpClient.getPhoneInfo();
    }
}
