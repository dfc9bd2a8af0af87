/*
 * Checks a host name by a mode chosen at construction: modes 0 to 2 return the platform default
 * verifier's answer. Mode 3 also requires an exact host match, and any other mode checks the
 * session against one fixed host name instead of the requested one.
 */
package app.mapstyle;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class BaiduHostVerifier implements HostnameVerifier {
    /**
     * Set once in the constructor; the style loader always passes 0.
     */
    public final int mode;

    public BaiduHostVerifier(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (mode) {
            case 0:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            case 1:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            case 2:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            case 3:
                return "mshield.baidu.com".equals(hostname)
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify("httpdns.baidubce.com", session);
        }
    }
}
