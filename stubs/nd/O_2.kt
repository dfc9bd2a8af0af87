/**
 * Binding: org.apache.poi.ss.usermodel.Workbook (wrapper, and a Workbook by delegation), with its sheet,
 * row and cell as nested wrappers (their shrunk names are unused in the files): i0() = getSheetAt(0) (R8
 * dropped the constant index: guess), S(out) = write(out); Sheet j0 = createRow, Row k0 = createCell, Cell
 * t = setCellValue(String).
 */
package nd

import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook
import java.io.OutputStream

class O_2(@JvmField val r: Workbook) : Workbook by r, stubs.bind.Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = other is O_2 && other.r == r
    override fun hashCode(): Int = r.hashCode()

    /** getSheetAt(0) */
    fun i0(): Sh = Sh(r.getSheetAt(0))

    /** write(out) */
    fun S(out: OutputStream) = r.write(out)

    /** Binding: org.apache.poi.ss.usermodel.Sheet (wrapper, and a Sheet by delegation). */
    class Sh(@JvmField val r: Sheet) : Sheet by r, stubs.bind.Wrap {
        override fun real(): Any = r
        override fun equals(other: Any?): Boolean = other is Sh && other.r == r
        override fun hashCode(): Int = r.hashCode()

        /** createRow(index) */
        fun j0(index: Int): Rw = Rw(r.createRow(index))
    }

    /** Binding: org.apache.poi.ss.usermodel.Row (wrapper, and a Row by delegation). */
    class Rw(@JvmField val r: Row) : Row by r, stubs.bind.Wrap {
        override fun real(): Any = r
        override fun equals(other: Any?): Boolean = other is Rw && other.r == r
        override fun hashCode(): Int = r.hashCode()

        /** createCell(column) */
        fun k0(column: Int): Ce = Ce(r.createCell(column))
    }

    /** Binding: org.apache.poi.ss.usermodel.Cell (wrapper, and a Cell by delegation). */
    class Ce(@JvmField val r: Cell) : Cell by r, stubs.bind.Wrap {
        override fun real(): Any = r
        override fun equals(other: Any?): Boolean = other is Ce && other.r == r
        override fun hashCode(): Int = r.hashCode()

        /** setCellValue(value) */
        fun t(value: String) = r.setCellValue(value)
    }
}
