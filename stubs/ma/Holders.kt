@file:JvmName("Holders")

package ma

/**
 * Binding: shrunk androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder, as its lazy delegate makes it
 * (ActionDispatcher 17: a_2(8), empty), the library's own class made by reflection.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun a_2(kind: Int): Any =
    Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
        .getDeclaredConstructor(Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase"))
        .apply { isAccessible = true }
        .newInstance(null)
