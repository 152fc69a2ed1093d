package unnamed

import android.os.Build

/**
 * Instances of this type contain information about the current application.
 */
class AndroidApplicationInfo(
  /**
   * The package name of the current application
   */
  val packageName: String,

  /**
   * The version name of the current application
   */
  val versionName: String,

  /**
   * The build version of the current application
   */
  val appBuildVersion: String,

  /**
   * Information about the current process
   */
  val currentProcessDetails: ProcessDetails,

  /**
   * Information about the applications processes
   */
  val appProcessDetails: ArrayList<ProcessDetails>
) {

  /**
   * The manufacturer of the device the current application runs on.
   */
  val deviceManufacturer: String = Build.MANUFACTURER

  /**
   * @see Any.equals
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is AndroidApplicationInfo) {
      return false
    }

    // deviceManufacturer is read from Build at construction, so it is equal for instances made on
    // the same device. appProcessDetails must match element by element in the same order.
    return packageName == other.packageName &&
      versionName == other.versionName &&
      appBuildVersion == other.appBuildVersion &&
      deviceManufacturer == other.deviceManufacturer &&
      currentProcessDetails == other.currentProcessDetails &&
      appProcessDetails == other.appProcessDetails
  }

  /**
   * @see Any.hashCode
   */
  override fun hashCode(): Int {
    // Uses the same six fields as equals so that equal instances hash equally. Any field added to
    // one must be added to the other.
    var result = packageName.hashCode()
    result = 31 * result + versionName.hashCode()
    result = 31 * result + appBuildVersion.hashCode()
    result = 31 * result + deviceManufacturer.hashCode()
    result = 31 * result + currentProcessDetails.hashCode()
    result = 31 * result + appProcessDetails.hashCode()
    return result
  }

  /**
   * @see Any.toString
   */
  override fun toString(): String {
    return "AndroidApplicationInfo(" +
      "packageName=$packageName, " +
      "versionName=$versionName, " +
      "appBuildVersion=$appBuildVersion, " +
      "deviceManufacturer=$deviceManufacturer, " +
      "currentProcessDetails=$currentProcessDetails, " +
      "appProcessDetails=$appProcessDetails)"
  }
}
