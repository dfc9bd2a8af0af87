/*
 * Wraps a Context so that database files live under a chosen directory. getDatabasePath joins
 * databaseDir with the name and creates missing parent folders. Both openOrCreateDatabase
 * overloads open that path directly with a fixed flag value, ignoring the mode and error handler
 * they receive.
 */
package app.analytics;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import core.util.MiscUtils;

public final class DatabaseContext extends ContextWrapper {
  /**
   * Base directory that getDatabasePath joins with each database name; it has to be set before a
   * database is opened.
   */
  public String databaseDir;
  public DatabaseContext(Context context) {
    super(context);
  }
  // 268435472: create if necessary, with write-ahead logging
  @Override
  public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
    return SQLiteDatabase.openDatabase(getDatabasePath(name).getAbsolutePath(), factory, 268435472);
  }

  @Override
  public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
    return SQLiteDatabase.openDatabase(getDatabasePath(name).getAbsolutePath(), factory, 268435472);
  }

  @Override
  public final File getDatabasePath(String name) {
   StringBuilder builder = new StringBuilder();
   String path = MiscUtils.join(databaseDir, name, builder);
   File file = new File(path);
    // Missing parent folders are created before the File is returned, so SQLite can create the
    // database file inside them.
    if (!file.getParentFile().exists() && !file.getParentFile().isDirectory()) {
      file.getParentFile().mkdirs();
    }
    return file;
  }
}
