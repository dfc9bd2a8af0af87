/*
 * Imports a track from a spreadsheet behind a content Uri. It reads at most 128 KiB and has the
 * view model parse the workbook's sheet into points. It then resets the auto-save type to 0 in the
 * view model and in MMKV, and loads the points with TrackPointsLoader2. If the resolver returns no
 * stream, nothing happens.
 */
package app.track3

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import app.context.AppContext
import app.media.ConfigManager
import kotlinx.coroutines.coroutineScope

suspend fun excelTrackImportJob(uri: Uri, viewModel: AnimTrackViewModel) {
    AppContext.get().getContentResolver().openInputStream(uri)?.use { stream ->
        val bytes = readAtMost(stream, 128 * 1024 + 1)
        if (bytes.size > 128 * 1024) {
            throw Exception("读取错误：文件过大")
        } else {
            val workbook: nd.O_2 = nd.Q.l(ByteArrayInputStream(bytes))
            try {
                // the workbook is closed once the rows are read, also when reading fails
                val pts = workbook.use {
                    val sheet = it.i0()
                    viewModel.parseImportRows(sheet)
                }
                viewModel.selectedType.value = 0
                ConfigManager.mmkv.putInt("anim_track_auto_save_type", 0)
                coroutineScope(TrackPointsLoader2(viewModel, pts))
            } catch (e: Exception) {
                throw e
            }
        }
    }
}

/**
 * Stops at max bytes or at end of stream. Each read asks for the smaller of the 8192-byte buffer
 * and the bytes still allowed.
 */
private fun readAtMost(stream: InputStream, max: Int): ByteArray {
    val out = ByteArrayOutputStream()
    val buf = ByteArray(8192)
    while (out.size() < max) {
        val n = stream.read(buf, 0, minOf(buf.size, max - out.size()))
        if (n < 0) break
        out.write(buf, 0, n)
    }
    return out.toByteArray()
}
