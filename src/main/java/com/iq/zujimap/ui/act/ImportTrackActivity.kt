package com.iq.zujimap.ui.act

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.flow.ImportTrackFlow
import kotlinx.coroutines.launch

/**
 * Takes a track file that another app opens (VIEW) or shares (SEND) with this one: the file is
 * copied into the cache and handed to MainActivity, which imports it ([ImportTrackFlow]). Shows
 * nothing of its own and closes when done.
 */
class ImportTrackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = sharedUri(intent)
        if (uri == null) {
            finish()
            return
        }
        lifecycleScope.launch { ImportTrackFlow(this@ImportTrackActivity, intent, uri).importTrack() }
    }

    private fun sharedUri(intent: Intent): Uri? = when (intent.action) {
        Intent.ACTION_SEND -> if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_STREAM)
        }
        else -> intent.data
    }
}
