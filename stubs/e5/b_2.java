package e5;

import com.alibaba.sdk.android.oss.common.utils.DateUtil;

/** Binding: shrunk DateUtil (Aliyun OSS SDK). */
public final class b_2 {
    private b_2() {}

    /** DateUtil.getFixedSkewedTimeMillis(): the time corrected by the server's clock skew. */
    public static long b() { return DateUtil.getFixedSkewedTimeMillis(); }
}
