/*
 * Keeps four loosely typed settings, either copied from an an3 or filled in by the setters, and
 * uses them to follow one network's state. updateNetwork reads cipherSuites as the tracked Network
 * and updates the two flags. It calls onNetworkStateChanged only when a flag changed, and that
 * method casts tlsVersions to reach a client. The setters replace cipherSuites and tlsVersions
 * with arrays, while the network path and lazyValue cast those fields to other types.
 */
package unnamed

import android.net.Network

class NetworkSpecBuilder {
    var useCleartextTraffic: Boolean = false
    var cipherSuites: Any? = null
    var tlsVersions: Any? = null
    var supportIPv6: Boolean = false

    constructor()

    constructor(connectionSpec: an3) {
        this.useCleartextTraffic = connectionSpec.a
        this.cipherSuites = connectionSpec.b
        this.tlsVersions = connectionSpec.c
        this.supportIPv6 = connectionSpec.d
    }

    // Reacts only to the tracked network and notifies when its state changes
    fun updateNetwork(
        network: Network,
        useCleartextTraffic: Boolean = this.useCleartextTraffic,
        supportIPv6: Boolean = this.supportIPv6,
    ) {
        // The tracked network is kept in cipherSuites. Any value there other than a Network is
        // treated as no tracked network.
        if (cipherSuites as? Network == network) {
            // Computed before the assignments, so the notification reflects a real change: stored
            // true/false with new true/false gives no call, while flipping either flag gives one.
            val changed = this.useCleartextTraffic != useCleartextTraffic || this.supportIPv6 != supportIPv6
            this.useCleartextTraffic = useCleartextTraffic
            this.supportIPv6 = supportIPv6
            if (changed) {
                onNetworkStateChanged()
            }
        }
    }

    fun setCipherSuites(vararg cipherSuites: nu2) {
        check(useCleartextTraffic) { "no cipher suites for cleartext connections" }
        // Overwrites cipherSuites, so a Network held there no longer matches in updateNetwork.
        this.cipherSuites = Array(cipherSuites.size) { cipherSuites[it].h }
    }

    fun lazyValue(): uu {
        return (tlsVersions as Lazy<*>).value as uu
    }

    fun onNetworkStateChanged() {
        val client = (tlsVersions as bxm).h as pq
        // Only cleartext true with IPv6 false clears client.a.p and calls c(); every other
        // combination sets p to true and skips c().
        if (useCleartextTraffic && !supportIPv6) {
            client.g().debug("AndroidNetworkListener, onNetworkAvailable.")
            client.a.p = false
            client.c()
            return
        }
        client.g().debug("AndroidNetworkListener, onNetworkUnavailable.")
        client.a.p = true
    }

    fun setTlsVersions(vararg tlsVersions: bvj) {
        check(useCleartextTraffic) { "no TLS versions for cleartext connections" }
        require(tlsVersions.isNotEmpty()) { "At least one TlsVersion is required" }
        this.tlsVersions = Array(tlsVersions.size) { tlsVersions[it].h }
    }
}
