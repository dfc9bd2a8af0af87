/*
 * l returns the Workbook wrapped in O_2.
 */
package nd;

import java.io.IOException;
import java.io.InputStream;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/** Binding: org.apache.poi.ss.usermodel.WorkbookFactory. */
public final class Q {
    private Q() {}

    /** create(stream) */
    public static O_2 l(InputStream stream) throws IOException { return new O_2(WorkbookFactory.create(stream)); }
}
