/*
 * Builds the shared HTTP client in the holder once, when the object is first loaded. Proxy
 * settings come from LocationFlags: a SOCKS proxy is added, and a Basic proxy authenticator too
 * when both user and password are set. Three 12-second timeouts and the DNS from LocationWriter
 * follow. An exception at any step leaves httpClient null.
 */
package app.net

import android.text.TextUtils
import app.track2.LocationFlags
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import zb.A_2
import zb.B_2

/**
 * HTTP 客户端工厂
 * 支持 SOCKS 代理 + Basic 认证
 * 代理配置来自 LocationFlags 静态字段
 */
object HttpClientFactory {

    @JvmField
    val client = SharedClientHolder()

    init {
        client.extra = null
        // The null check under the holder's lock keeps an existing client from being replaced.
        synchronized(client) {
            if (client.httpClient == null) {
                val builder = A_2()
                try {
                    // ── SOCKS 代理 ─────────────────────────────────────────
                    val proxyHost = LocationFlags.proxyHost
                    val proxyPort = LocationFlags.proxyPort
                    // A proxy needs a non-empty host and a port other than -1; otherwise no proxy
                    // is set.
                    if (!TextUtils.isEmpty(proxyHost) && proxyPort != -1) {
                        val proxyAddr = InetSocketAddress(proxyHost, proxyPort)
                        val proxy     = Proxy(Proxy.Type.SOCKS, proxyAddr)
                        // builder.w is cleared whenever the proxy differs from the one the builder
                        // held, as in the DNS step below.
                        if (proxy != builder.l) builder.w = null
                        builder.l = proxy

                        // ── Proxy-Authorization ─────────────────────────
                        val user = LocationFlags.proxyUser
                        val pass = LocationFlags.proxyPassword
                        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass)) {
                            val auth = PreferenceProxyAuthenticator()
                            auth.storage = user
                            auth.password = pass
                            builder.g = auth
                        }
                    }
                    // ── 超时 ─────────────────────────────────────────────────
                    val ms = TimeUnit.MILLISECONDS
                    // 12_000 ms is 12 seconds, used for all three builder calls.
                    builder.a(12_000L, ms)
                    builder.b(12_000L, ms)
                    builder.c(12_000L, ms)
                    // DNS
                    val dns = LocationWriter.instance.dns()
                    if (dns != builder.k_2) builder.w = null
                    builder.k_2 = dns

                    // Reached only when every earlier step succeeded.
                    client.httpClient = B_2(builder)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
