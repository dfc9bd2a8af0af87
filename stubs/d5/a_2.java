package d5;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import stubs.bind.Wrap;

/** Binding: shrunk OSSFederationToken (Aliyun OSS SDK); d = getExpiration(), in seconds. */
public final class a_2 implements Wrap {
    public final OSSFederationToken r;
    public final long d;

    public a_2(OSSFederationToken token) {
        r = token;
        d = token.getExpiration();
    }

    @Override public Object real() { return r; }
}
