package Q3;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

/** Binding: androidx.sqlite.SQLiteDriver; k = open(fileName). */
public interface b_2 extends SQLiteDriver {
    /** open(fileName) */
    a_2 k(String fileName);

    /**
     * androidx.sqlite's SQLiteDriver leaves open abstract; here it only forwards to k.
     */
    @Override
    default SQLiteConnection open(String fileName) { return k(fileName); }
}
