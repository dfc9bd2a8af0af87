/*
 * Opens the SQLite database file "msvolcano.db" at version 1 and runs the schema's SQL text
 * through execSQL when the database is first created. Any Throwable from that call is caught, and
 * the method returns with no table created. onUpgrade does nothing.
 */
package app.storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import util.thread.ThreadLocalHolder;

public final class DatabaseHelper extends SQLiteOpenHelper {
   public final DatabaseSchema schema;

   public DatabaseHelper(DatabaseSchema schema, Context context) {
      super(context, "msvolcano.db", null, 1);
      this.schema = schema;
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      try {
         db.execSQL((String)this.schema.sql);
         return;
      } catch(Throwable e) {
         int state = ThreadLocalHolder.state;
         return;
      }
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }
}
