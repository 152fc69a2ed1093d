/*
 * Holds device and screen details. toString and hashCode also fold in Build.MANUFACTURER and
 * Build.MODEL, read at call time, and report operatingSystemMinor as null. The generated equals
 * still compares only the constructor properties.
 */
package unnamed

import android.os.Build

data class DeviceInformation(
    val isTV: Boolean,
    val locale: String,
    val domain: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val operatingSystem: String?,
    val operatingSystemMajor: String?,
    val deviceClass: String?
) {
    override fun toString(): String {
        // Manufacturer and model come from Build, not from the instance, so two objects with equal
        // properties print the same text.
        return "DeviceInformation(" +
                "manufacturer=" + Build.MANUFACTURER + ", " +
                "model=" + Build.MODEL + ", " +
                "isTV=" + isTV + ", " +
                "locale=" + locale + ", " +
                "domain=" + domain + ", " +
                "screenHeight=" + screenHeight + ", " +
                "screenWidth=" + screenWidth + ", " +
                "operatingSystem=" + operatingSystem + ", " +
                "operatingSystemMajor=" + operatingSystemMajor + ", " +
                "operatingSystemMinor=" + null + ", " +
                "deviceClass=" + deviceClass +
                ")"
    }

    override fun hashCode(): Int {
        // The Build values are the same for every instance, so objects that are equal by their
        // properties still get equal hashes.
        var result = Build.MANUFACTURER.hashCode()
        result = result * 31 + Build.MODEL.hashCode()
        result = result * 31 + isTV.hashCode()
        result = result * 31 + locale.hashCode()
        result = result * 31 + domain.hashCode()
        result = result * 31 + screenHeight
        result = result * 31 + screenWidth
        // Each null optional field adds 0, so three null strings just multiply the running value
        // by 31 at each step.
        result = result * 31 + (operatingSystem?.hashCode() ?: 0)
        result = result * 31 + (operatingSystemMajor?.hashCode() ?: 0)
        // operatingSystemMinor is always null
        result = result * 31
        result = result * 31 + (deviceClass?.hashCode() ?: 0)
        return result
    }
}
