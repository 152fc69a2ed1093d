/*
 * App name, identifier and version settings, all nullable; @Keep exempts it from shrinking.
 */
package unnamed

import androidx.annotation.Keep

@Keep
public data class CurrentApp(
    val name: String?,
    val identifier: String?,
    val settings: VersionSettings?
)
