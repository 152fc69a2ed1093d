/*
 * Defines one string-typed attribute key named network.status.
 */
package unnamed

import unnamed.AttributeKey

object NetworkStatusKeys {
    val networkStatusKey: AttributeKey<String> = AttributeKey.stringKey("network.status")
}
