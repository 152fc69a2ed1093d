/*
 * A serializable description of a device's maker, model, TV flag, operating system version and
 * device class.
 */
package unnamed

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInformationDto(
    val manufacturer: String,
    val model: String,
    val isTV: Boolean,
    val operatingSystem: String? = null,
    val operatingSystemMajor: String? = null,
    val operatingSystemMinor: String? = null,
    val deviceClass: String?
) {

    /**
     * Takes manufacturer and model from the running device's Build constants and always leaves
     * operatingSystemMinor null.
     */
    constructor(
        operatingSystem: String?,
        operatingSystemMajor: String?,
        deviceClass: String?,
        isTV: Boolean
    ) : this(
        Build.MANUFACTURER,
        Build.MODEL,
        isTV,
        operatingSystem,
        operatingSystemMajor,
        null,
        deviceClass
    )
}
