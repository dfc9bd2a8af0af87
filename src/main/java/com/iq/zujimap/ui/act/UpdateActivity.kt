package com.iq.zujimap.ui.act

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.flow.MapContent
import com.iq.zujimap.bean.UpdateInfoBean

/**
 * The update page: the new version the server reports ("bean"), with download and, when an app
 * store on the device takes the app's market link, the way to update there.
 */
class UpdateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("bean", UpdateInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("bean")
        }
        if (bean == null) {
            finish()
            return
        }
        // The dialog (MapContent kind 0: the app's light theme, the app store's intent looked up, UpdateDialogContent)
        // in the middle of the dimmed page
        val content = MapContent(0, bean, this)
        setContent {
            Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
                Box(Modifier.padding(horizontal = 32.dp)) { content() }
            }
        }
    }
}
