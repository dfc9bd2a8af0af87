/*
 * Checks whether the activity was opened with an Excel file, either by MIME type or by an xls/xlsx
 * path extension. If so, it dispatches an ImportUri after a delay and then clears intent.data, so
 * later calls return early instead of importing the same file again.
 */
package app.track3

import com.iq.zujimap.ui.act.MainActivity
import kotlinx.coroutines.delay

suspend fun MainActivity?.handleExcelIntent(viewModel: TrackRepository) {
    //检查Excel意图
    val intent = this?.intent ?: return
    val data = intent.data ?: return
    val path = data.path
    val type = intent.type
    if (type == "application/vnd.ms-excel"
        || type=="application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        || path?.substringAfterLast('.')?.lowercase() in listOf("xlsx","xls")) {

        //延迟500毫秒后再导入
        delay(500)

        viewModel.dispatch(ImportUri(data))

        //置空
        intent.data = null
    }
}
