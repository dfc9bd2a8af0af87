/*
 * Reuses CacheManager's intent and restricts the document picker to openable files.
 * EXTRA_INITIAL_URI asks the picker to start in the primary storage Download folder.
 */
package app.backup

import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import app.feedback.CacheManager

class DownloadDocumentContract(version: Int) : CacheManager(version) {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        // The input array is passed through to super unchanged, and only the category and the
        // extra are added.
        return super.createIntent(context, input)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildDocumentUri(
                    "com.android.externalstorage.documents",
                    "primary:Download"
                )
            )
    }
}
