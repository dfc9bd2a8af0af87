package S;

import androidx.compose.material3.SheetValue;

/** Binding: androidx.compose.material3.SheetValue (the enum's constants by name). */
public final class Z1_2 {
    private Z1_2() {}
    public static final SheetValue Hidden = SheetValue.Hidden;
    public static final SheetValue Expanded = SheetValue.Expanded;
    public static final SheetValue PartiallyExpanded = SheetValue.PartiallyExpanded;
}
