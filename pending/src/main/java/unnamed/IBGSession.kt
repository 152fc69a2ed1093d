/*
 * Immutable record of one session: its serial and ids, user and app data, start time and duration
 * in microseconds, sync status and flags.
 */
package unnamed

internal data class IBGSession(
  val serial: Long,
  val id: String,
  val randomID: UInt,
  val userData: SessionUserData,
  val appData: SessionAppData,
  val stitchingState: SessionType,
  val isV2SessionSent: Boolean,
  val startTime: TimeValue,
  val productionUsage: SessionProductionUsage?,
  val durationInMicro: Long,
  val syncStatus: SyncState3,
  val srEnabled: Boolean,
  val isSrEvaluated: Boolean,
  val ratingDialogDetection: String?,
)
