/*
 * Holds one media item's capture time, date and city, builds its content URI by type, and formats
 * the capture time as a Chinese date label.
 */
package app.entity

import android.net.Uri
import android.provider.MediaStore
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * 故事信息
 *
 */
data class MediaInfoBean(
    val id: Long,
    val type: Int,
    val takenDate: Long,
    val date: String,
    val city: String,
) {
    /**
     * 媒体URI
     */
    val uri: Uri =
        (if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .buildUpon().appendEncodedPath(id.toString()).build()

    fun formatDisplayDate(): String {
        // takenDate is read as epoch milliseconds and shown in the device's current time zone.
        val time = Instant.ofEpochMilli(takenDate).atZone(ZoneId.systemDefault())
        val dateStr = when (time.dayOfWeek) {
            DayOfWeek.MONDAY -> "星期一"
            DayOfWeek.TUESDAY -> "星期二"
            DayOfWeek.WEDNESDAY -> "星期三"
            DayOfWeek.THURSDAY -> "星期四"
            DayOfWeek.FRIDAY -> "星期五"
            DayOfWeek.SATURDAY -> "星期六"
            DayOfWeek.SUNDAY -> "星期日"
        }
        // The year is left out only for the current year, giving labels like 3月5日 星期三; other years
        // get the year and 年 in front.
        return if (time.year == LocalDate.now().year)
            "${time.monthValue}月${time.dayOfMonth}日 $dateStr"
        else "${time.year}年${time.monthValue}月${time.dayOfMonth}日 $dateStr"
    }
}
