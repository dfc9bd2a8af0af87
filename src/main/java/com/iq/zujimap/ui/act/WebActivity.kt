package com.iq.zujimap.ui.act

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.iq.zujimap.R

/**
 * A web page outside the main graph (the agreement and privacy links of pages that have no "web"
 * route): the page of the "url" extra under its "title", with a close button.
 */
class WebActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = resources.displayMetrics.density
        val bar = FrameLayout(this)
        val close = ImageView(this).apply {
            setImageResource(R.drawable.ic_close)
            contentDescription = "close"
            setOnClickListener { finish() }
        }
        bar.addView(close, FrameLayout.LayoutParams((48 * density).toInt(), (48 * density).toInt(), Gravity.CENTER_VERTICAL))
        val title = TextView(this).apply {
            text = intent.getStringExtra("title") ?: ""
            textSize = 18f
        }
        bar.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        webView = WebView(this).apply {
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url") ?: "")
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (56 * density).toInt()))
            addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        /** The window flags the page opens with (none beyond the theme's). */
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
