package app.concurrent;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

// Accepts per-core CPU entries by file name.
public final class CpuFileFilter implements FileFilter {

    public final int mode;

    public CpuFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        boolean matched;
        switch (mode) {
            case 0:
                String name = file.getName();
                // Pattern.matches must match the whole name, so the pattern allows one or more
                // digits, such as cpu10.
                return Pattern.matches("cpu[0-9]+", name);
            case 1:
                // String.matches also anchors both ends, so any digit count passes, such as cpu12.
                matched = file.getName().matches("^cpu\\d+");
                break;
            default:
                String name2 = file.getName();
                return Pattern.matches("cpu[0-9]+", name2);
        }
        return matched;
    }
}
