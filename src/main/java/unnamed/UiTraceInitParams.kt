/*
 * Immutable parameters for starting a UI trace: ids, timestamps in microseconds, battery and
 * power-save readings, orientation and screen names. All fields are private, so outside code sees
 * them only through equals, hashCode and toString. Those also report a fixed isUserDefined=false.
 */
package unnamed

public class UiTraceInitParams(
  private val traceId: Long,
  private val timeStampMicros: Long,
  private val startTimeMicros: Long,
  private val batteryLevel: Int,
  private val isPowerSaveModeEnabled: Boolean?,
  private val screenOrientation: String,
  private val name: String,
  private val screenTitle: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UiTraceInitParams) return false
    if (traceId != other.traceId) return false
    if (timeStampMicros != other.timeStampMicros) return false
    if (startTimeMicros != other.startTimeMicros) return false
    if (batteryLevel != other.batteryLevel) return false
    // Null, true and false are three distinct values here, so an unknown power-save mode never
    // equals a known one.
    if (isPowerSaveModeEnabled != other.isPowerSaveModeEnabled) return false
    if (screenOrientation != other.screenOrientation) return false
    if (name != other.name) return false
    if (screenTitle != other.screenTitle) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = traceId.hashCode()
    result = 31 * result + timeStampMicros.hashCode()
    result = 31 * result + startTimeMicros.hashCode()
    result = 31 * result + batteryLevel.hashCode()
    // A null flag hashes to 0 through the nullable hashCode extension, which fits equals, where
    // null matches only null.
    result = 31 * result + isPowerSaveModeEnabled.hashCode()
    result = 31 * result + screenOrientation.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + screenTitle.hashCode()
    // The always-false isUserDefined flag contributes 0.
    result = 31 * result
    return result
  }

  /**
   * The start time is printed under the key startTimeMicro, and isUserDefined is always written as
   * false.
   */
  public override fun toString(): String =
      "UiTraceInitParams(traceId=$traceId, timeStampMicros=$timeStampMicros, startTimeMicro=$startTimeMicros, batteryLevel=$batteryLevel, isPowerSaveModeEnabled=$isPowerSaveModeEnabled, screenOrientation=$screenOrientation, name=$name, screenTitle=$screenTitle, isUserDefined=false)"
}
