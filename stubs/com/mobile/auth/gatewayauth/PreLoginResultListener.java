// Stand-in: the carrier number-auth SDK's listener of a login page's pre-fetch (accelerateLoginPage): the vendor, and
// the failure as a TokenRet's JSON.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
