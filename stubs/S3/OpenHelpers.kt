@file:JvmName("OpenHelpers")

package S3

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Binding: shrunk androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback,
 * allowDataLossOnRecovery), the library's own (private) class made by reflection.
 */
@Suppress("FunctionName")
fun g_2(context: Context, name: String?, dbRef: Any, callback: SupportSQLiteOpenHelper.Callback, allowDataLossOnRecovery: Boolean): SQLiteOpenHelper {
    val holder = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
    // dbRef is untyped here, so a value that is not a DBRefHolder fails only at newInstance, with
    // IllegalArgumentException.
    return Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
        .getDeclaredConstructor(Context::class.java, String::class.java, holder, SupportSQLiteOpenHelper.Callback::class.java, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(context, name, dbRef, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
}
