package H0;

/** Binding: androidx.compose.ui.platform.InspectionModeKt; a = LocalInspectionMode (value a Boolean). */
public final class D0_2 {
    private D0_2() {}

    /** LocalInspectionMode */
    public static final V.V0_2 a = new V.V0_2(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode(), null);
}
