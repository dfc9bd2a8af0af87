/*
 * Exports the current track points into a new spreadsheet in the shared Documents collection by
 * way of MediaStore. The entry is inserted first with its name, type and location, and on API 29+
 * it is marked pending. The bundled template.xlsx is then filled row by row from the points and
 * written to the entry's output stream. Any failure deletes the entry and rethrows, while success
 * clears the pending flag on API 29+.
 */
package app.track3

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.context.AppContext
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class TrackSheetExporter(
    private val repository: TrackRepository
) {

    suspend fun export() {
        val resolver = AppContext.get().contentResolver
        // The point list is read once, so changes made while the export runs are not included.
        val list = repository.points.value
        // The pattern stamps month, day, hour and minute, so 5 March at 14:07 gives 03051407, and
        // two exports made in the same minute get the same name.
        val name = "足迹动画${LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMddHHmm"))}.xlsx"

        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            contentValues.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS)
        } else {
            // Before API 29 there is no relative-path column, so the Documents directory is
            // created if it is missing and the full file path goes into DATA.
            val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            if (!documentsDir.exists()) {
                documentsDir.mkdirs()
            }
            contentValues.put(MediaStore.MediaColumns.DATA, File(documentsDir, name).absolutePath)
        }
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29+ a pending entry stays hidden from other apps until the flag is cleared at
            // the end.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // A null insert result throws here, before the try block, so there is nothing to delete.
        val uriInsert = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)!!
        try {
        val openAssetInputStream = AppContext.get().assets.open("template.xlsx")

        openAssetInputStream.use {
            // Unlike the insert, a null stream here throws inside the try, so the inserted entry
            // is removed.
            val outputStream = resolver.openOutputStream(uriInsert)!!
            outputStream.use {
                nd.Q.l(openAssetInputStream).use { workbook ->
                    val sheet = workbook.i0()
                    // Row 0 of the template sheet is left as it is, and point rows start at index
                    // 1.
                    var rowIndex = 1

                    for (point in list) {
                        // A point is skipped only when it is empty and its name is blank as well.
                        if (!point.isEmpty || !point.name.isBlank()) {
                            val coordinate = point.positionState.getPosition()
                            val row = sheet.j0(rowIndex)
                            // The configured format receives longitude first and latitude second.
                            val coordinateText = "${repository.coordinateFormat}".format(coordinate.longitude, coordinate.latitude)

                            if (!point.name.isBlank() && point.name != repository.unknownPlaceName) {
                                row.k0(0).t(point.name.trim())
                            }
                            row.k0(1).t(coordinateText)

                            if (point.model.length > 0) {
                                // A model matches on either of its names, but the cell always gets
                                // nameZh, so when there is no match or nameZh is null, column 2
                                // stays empty.
                                val model = repository.models().firstOrNull {
                                    it.name == point.model || it.nameZh == point.model
                                }
                                val modelName = model?.nameZh
                                if (modelName != null) {
                                    row.k0(2).t(modelName)
                                }
                            }
                            if (!point.remark.isBlank()) {
                                row.k0(3).t(point.remark.trim())
                            }
                            // The index advances only for written points, so the exported rows
                            // have no gaps.
                            rowIndex++
                        }
                    }

                    // Without any exported point the sheet gets example rows instead
                    if (rowIndex == 1) {
                        val sampleRow = sheet.j0(rowIndex)
                        sampleRow.k0(0).t("深圳世界之窗")
                        sampleRow.k0(1).t("113.972981,22.534662")
                        sampleRow.k0(2).t("飞机")
                        sampleRow.k0(3).t("(示例1)")

                        val sampleRow2 = sheet.j0(rowIndex + 1)
                        sampleRow2.k0(0).t("四川青城山")
                        sampleRow2.k0(1).t("103.563817,30.9044")
                        sampleRow2.k0(3).t("打卡青城山(示例2)")

                        val sampleRow3 = sheet.j0(rowIndex + 2)
                        sampleRow3.k0(1).t("103.563817,30.9044")
                        sampleRow3.k0(2).t("火车")
                        sampleRow3.k0(3).t("(示例3)")

                        val sampleRow4 = sheet.j0(rowIndex + 3)
                        sampleRow4.k0(0).t("拉萨")
                        sampleRow4.k0(3).t("(示例4)")
                    }

                    // The workbook is written while both streams are open, and the use blocks then
                    // close the workbook, the output stream and the template stream in that order.
                    workbook.S(outputStream)
                }
            }
        }
        } catch (e: Throwable) {
            resolver.delete(uriInsert, null, null)
            throw e
        }

        // If anything above throws, the entry is deleted instead of being released from pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clearing first makes the update change only IS_PENDING rather than resending the
            // name, type and path.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uriInsert, contentValues, null, null)
        }
    }
}
