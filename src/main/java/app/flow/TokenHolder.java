/*
 * Returns a cached d5.a_2, replacing it through StsTokenLoader when it is missing or near its d
 * limit. The method is synchronized, so concurrent callers wait for one reload.
 */
package app.flow;

// 缓存临时凭证：为空或距过期不足 300 秒时，阻塞地重新获取。
public final class TokenHolder {

  public volatile d5.a_2 token;

  public final synchronized d5.a_2 getValidToken() {
    // With b() at 1000000 and d at 1250, 1000 > 950, so a new token is loaded.
    if (token == null || e5.b_2.b() / 1000L > token.d - 300L) {
      if (token != null) {
        e5.b_2.b();
        long expiration = token.d;
      }
      StsTokenLoader loader = new StsTokenLoader(2, null);
      token = (d5.a_2) pb.A_2.C(Ta.j.a, loader);
    }
    return token;
  }
}
