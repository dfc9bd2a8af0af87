package ed;

/** Binding: shrunk org.apache.poi.ss.format.CellFormatPart.PartHandler, as R8 left it: c(part, desc) = handlePart. */
public interface n_2 {
    String c(String part, StringBuffer desc);
}
