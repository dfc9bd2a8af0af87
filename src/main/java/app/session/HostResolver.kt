package app.session

import app.auth.DnsResult

/**
 * Resolves a host name to its addresses, for the DNS of ResultHolder (the location host's lookups go
 * through it); handed in by whoever builds that ResultHolder.
 */
interface HostResolver {
    fun resolve(hostname: String): DnsResult
}
