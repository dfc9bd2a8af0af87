package uihelpers;

/** Binding: AlphaKt.alpha (U5.a_2.p) and WorkManager's Data.toByteArrayInternalV1 under a made-up name. */
public final class UiHelpers {
    private UiHelpers() {}

    /** Modifier.alpha(modifier, alpha) */
    public static h0.p_2 alpha(Object modifier, float alpha) { return U5.a_2.p(modifier, alpha); }

    /** Data.toByteArrayInternalV1(data): the check that the data fits WorkManager's size limit */
    public static byte[] prepareData(androidx.work.Data data) { return androidx.work.Data.toByteArrayInternalV1(data); }
}
