package S;

import androidx.compose.material3.DrawerValue;

/** Binding: androidx.compose.material3.DrawerValue (the enum's constants by name). */
public final class n0_2 {
    private n0_2() {}
    public static final DrawerValue Closed = DrawerValue.Closed;
    public static final DrawerValue Open = DrawerValue.Open;
}
