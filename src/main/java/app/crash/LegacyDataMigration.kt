/*
 * Clears old on-disk caches and carries data forward from an older install, choosing steps by the
 * version number passed in. Each threshold is its own if rather than an else chain, so a low
 * version runs every later step too. For example, version 150 skips the models cleanup but runs
 * the amap cleanup, the main.db import and the media reset. The main.db import copies two tables
 * into the TrackDB Room database inside one transaction. The old file is removed only after that
 * transaction is marked successful.
 */
package app.crash

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.media.ConfigManager
import app.media.LogConfig
import app.media.LogLevel
import app.context.AppContext
import com.iq.track.repository.TrackDB
import java.io.File

/**
 * version is compared with <= at each threshold, so a call with a version above 631 does nothing.
 */
internal class LegacyDataMigration(
    private val version: Int,
) {
    operator fun invoke() {
        if (version <= 118) {
            // 清理旧模型缓存
            val context = AppContext.get()
            // Each delete sits in its own try, so a failure on the external directory does not
            // skip the internal one; getExternalFilesDir may return null, and the ?. then skips
            // the delete.
            try {
                context.getExternalFilesDir("models")?.deleteRecursively()
            } catch (e: Exception) {
            }
            try {
                File(context.filesDir, "models").deleteRecursively()
            } catch (e: Exception) {
            }
        }
        if (version <= 200) {
            // 清理旧地图缓存
            val context = AppContext.get()
            try {
                context.getExternalFilesDir("amap")?.deleteRecursively()
            } catch (e: Exception) {
            }
            try {
                File(context.filesDir, "amap").deleteRecursively()
            } catch (e: Exception) {
            }
        }
        val db = TrackDB
        if (version <= 214) {
            // 迁移旧版本数据库 main.db 的数据到 Room 新库，然后删除旧库
            val oldDbFile = AppContext.get().getDatabasePath("main.db")
            // With no old file nothing is imported; migrated becomes true only after
            // setTransactionSuccessful, so any exception leaves it false and main.db is not
            // deleted.
            if (oldDbFile.exists()) {
                var migrated = false
                SQLiteDatabase.openDatabase(
                    oldDbFile.absolutePath,
                    null,
                    SQLiteDatabase.OPEN_READONLY,
                ).use { oldDb ->
                    val roomDb = db.getInstance().openHelper.writableDatabase
                    // 数据库迁移包在事务里
                    try {
                        // Both tables share one transaction: endTransaction in the finally block
                        // commits only if setTransactionSuccessful ran, so a failure on
                        // tb_track_point also rolls back tb_track.
                        roomDb.beginTransaction()
                        for (table in listOf("tb_track", "tb_track_point")) {
                            val cursor = oldDb.rawQuery("SELECT * FROM $table", null)
                            cursor.use { cursor ->
                                if (cursor.moveToFirst()) {
                                    // 对于旧表，使用 INSERT OR IGNORE
                                    val builder = StringBuilder()
                                        .append("INSERT OR IGNORE")
                                        .append(" INTO ")
                                        .append(table)
                                        .append('(')
                                    // The column list and placeholders come from the old cursor,
                                    // so for columns id, name, time this builds INSERT OR IGNORE
                                    // INTO tb_track(id,name,time) VALUES (?,?,?); a column the
                                    // Room table lacks makes compileStatement throw, which rolls
                                    // back the whole import.
                                    cursor.columnNames.forEach { builder.append(it).append(',') }
                                    builder
                                        .deleteCharAt(builder.lastIndex)
                                        .append(") VALUES (")
                                    for (i in 0 until cursor.columnCount) {
                                        builder.append(if (i > 0) ",?" else "?")
                                    }
                                    val sql = builder.append(')').toString()
                                    // 执行插入，对于现有数据不会覆盖
                                    val statement = roomDb.compileStatement(sql)
                                    // index stays -1 for tb_track, or when tb_track_point has no
                                    // id column, so no column matches and every value is copied.
                                    val index = if (table == "tb_track_point") cursor.getColumnIndex("id") else -1
                                    do {
                                        // Statement parameters are 1-based while cursor columns
                                        // are 0-based, hence i + 1.
                                        for (i in 0 until cursor.columnCount) {
                                            if (i == index) {
                                                // 导入时将 tb_track_point 的 id 置空
                                                statement.bindNull(i + 1)
                                                continue
                                            }
                                            // 这里简单处理，根据数据库返回的字段类型动态绑定参数
                                            when (cursor.getType(i)) {
                                                Cursor.FIELD_TYPE_INTEGER -> statement.bindLong(i + 1, cursor.getLong(i))
                                                Cursor.FIELD_TYPE_FLOAT -> statement.bindDouble(i + 1, cursor.getDouble(i))
                                                Cursor.FIELD_TYPE_STRING -> statement.bindString(i + 1, cursor.getString(i))
                                                Cursor.FIELD_TYPE_BLOB -> statement.bindBlob(i + 1, cursor.getBlob(i))
                                                else -> statement.bindNull(i + 1)
                                            }
                                        }
                                        // The statement is compiled once per table and reused for
                                        // every row; clearBindings drops this row's values before
                                        // the next row binds its own.
                                        statement.executeInsert()
                                        statement.clearBindings()
                                        // 继续使用相同的SQL和参数索引，处理下一行数据
                                    } while (cursor.moveToNext())
                                }
                            }
                        }
                        roomDb.setTransactionSuccessful()
                        migrated = true
                    } catch (e: Exception) {
                        // Errors are logged only when the configured log level admits Error and
                        // are otherwise swallowed, so invoke goes on with the later steps.
                        if (LogLevel.Error >= LogConfig.logLevel) {
                            Log.e("FLog.Migration", "Error", e)
                        }
                    } finally {
                        roomDb.endTransaction()
                    }
                }
                try {
                    // deleteDatabase also removes the database's journal and related files; it
                    // runs after the use block, so the old connection is already closed.
                    if (migrated) SQLiteDatabase.deleteDatabase(oldDbFile)
                } catch (e: Exception) {
                    if (LogLevel.Error >= LogConfig.logLevel) {
                        Log.e("FLog.Migration", "Error", e)
                    }
                }
            }
        }
        if (version <= 631) {
            db.getInstance().mediaDao().deleteAll()
            val mmkv = ConfigManager.mmkv
            mmkv.encode("image.lastTime", 0L)
            mmkv.encode("video.lastTime", 0L)
        }
    }
}
