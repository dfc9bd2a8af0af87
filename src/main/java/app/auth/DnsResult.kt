package app.auth

/** The addresses a host name resolved to (HostResolver.resolve): its IPv6 and its IPv4 addresses, as text. */
class DnsResult(val ipv6List: List<String>?, val ipv4List: List<String>?)
