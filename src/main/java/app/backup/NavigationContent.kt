package app.backup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

/**
 * The backup page bar's back button (TrackPageContent 0's navigation icon): DebouncedClickAction 0 goes
 * back. It is TopBarContent 0 (app/backup/TopBarContent.java, still out), which this hands on to once it is in.
 */
class NavigationContent(private val navigator: v3.m_2, private val kind: Int) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        stubs.bind.Cmp.run(p1, (p2 as Number).toInt()) {
            IconButton({ DebouncedClickAction(navigator, kind).invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "back") }
        }
        return Pa.p_2.a
    }
}
