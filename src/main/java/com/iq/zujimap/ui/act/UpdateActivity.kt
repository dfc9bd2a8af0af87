package com.iq.zujimap.ui.act

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.flow.IntentLaunchJob
import app.flow.UpdateDialogContent
import com.iq.zujimap.bean.UpdateInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The update page: the new version the server reports ("bean"), with download and, when an app
 * store on the device takes the app's market link, the way to update there.
 */
class UpdateActivity : AppCompatActivity() {
    /** The app store's intent, once one resolves (IntentLaunchJob fills it). */
    private val marketIntent = mutableStateOf<Any?>(null)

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
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = IntentLaunchJob(marketIntent, null) as suspend CoroutineScope.() -> Unit)
        val content = UpdateDialogContent(bean, marketIntent, this, 1)
        setContent {
            MaterialTheme {
                Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
                    Box(Modifier.padding(horizontal = 32.dp)) { content.Render() }
                }
            }
        }
    }
}
