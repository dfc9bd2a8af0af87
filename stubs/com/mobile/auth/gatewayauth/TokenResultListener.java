// Stand-in: the carrier number-auth SDK's token listener (one-key login; the SDK is not served): the SDK answers a
// check or a token request with a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
