package com.iq.zujimap.ui.act.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.login.ui.LoginComposables

/**
 * The login page that PhoneAuthHelper opens for a logged-out user: the login graph in the app's
 * theme (LoginEntryContent). A login finishes it with RESULT_OK, back to where the gate stopped.
 */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LoginComposables.loginEntryAltLambda.r.invoke(currentComposer, 0)
        }
    }
}
