/*
 * Filename filter that accepts any entry whose name starts with a lowercase "c", ignoring the
 * directory argument.
 */
package analytics;

import java.io.File;
import java.io.FilenameFilter;

public final class CPrefixFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith("c");
    }

}
