package app.login.ui

import android.util.Log
import com.mobile.auth.gatewayauth.PreLoginResultListener

/**
 * The listener of the one-key login page's pre-fetch (PlatformDelegate asks for it once the carrier's check allows
 * one-key login): the result is only logged.
 */
class PreLoginHandler : PreLoginResultListener {
    override fun onTokenSuccess(vendor: String) {
        Log.i("PhoneAuthHelper", "accelerateLoginPage：$vendor")
    }

    override fun onTokenFailed(vendor: String, result: String) {
        Log.e("PhoneAuthHelper", "accelerateLoginPage：$vendor, $result")
    }
}
