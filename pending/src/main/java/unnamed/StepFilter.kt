package unnamed

import android.content.Context
import java.io.File

/**
 * Each caseId selects one branch of invoke. The value passed in must have the type that branch
 * casts to, or invoke throws ClassCastException.
 */
class StepFilter private constructor(private val caseId: Int) :
    Function1<Any?, Any?> {

    /**
     * The handler argument is unused. caseId 13 falls through to the branch that stores a fatal
     * hang.
     */
    constructor(handler: FatalHangsHandler) : this(13)

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            when (value as FeatureStatus) {
                FeatureStatus.ENABLED -> {
                    // Launch traces are flushed only after the core is initialised and only if
                    // they were not flushed already. Other statuses do nothing.
                    if (SdkCore.isInitialized() && !LaunchTracesManager.isFlushed) {
                        Logger.debug("BELMETOR-Core", "Belmetor enabled, flushing launch traces")
                        TaskRunner.execute(DispatchTask(LaunchTracesManager, 20))
                    }
                }
                else -> Unit
            }
            Unit
        }
        1 -> (value as Context).getExternalFilesDir(null)
        2 -> (value as PlaybackFlags).isSelected()
        3 -> (value as Context).filesDir
        4 -> (value as CacheMonitorConfig).model
        5 -> (value as InteractionEvent).previousEvent == null
        6 -> (value as PlaybackFlags).isAvailable()
        7 -> {
            val ids = value as List<*>
            val cache: SessionsCache = SessionsSyncManager.sessionsCache
            (cache as SessionsCacheImpl).changeSyncState(SyncState.READY_FOR_SYNC, SyncState.SYNCED, ids)
            SessionsSyncManager.cleanUpSessions(ids)
            SessionEventBus.post(SessionsSyncedEvent(ids))
            Unit
        }
        // True when the second element of the pair is null.
        8 -> (value as Pair<*, *>).second as Long? == null
        9 -> {
            DebugLogger.log("ANRs-V2 -> Processing session " + ((value as Pair<*, *>).first as File).name)
            Unit
        }
        10 -> (value as Map<*, *>).values
        11 -> (value as SessionPayload).payload
        12 -> {
            val container = value as ScrollContainer
            // Needs the container to be visible and non-empty. A size of 0 gives false.
            container.isVisible() && container.getSize() > 0L
        }
        else -> {
            val fatalHang = value as CrashReport
            val cacheManager = FatalHangsServiceLocator.getFatalHangsCacheManager()
            val context = SdkCore.getAppContext()
            val cacheManagerImpl = cacheManager as FatalHangsCacheManagerImpl
            // A failure in the insert, the attachments or the trim is logged and swallowed.
            // afterFatalHangSaved runs either way.
            try {
                DatabaseManager.getInstance()
                    .insert("fatal_hangs_table", FatalHangsCacheManagerImpl.toContentValues(fatalHang))
                @Suppress("UNCHECKED_CAST")
                for (attachment in fatalHang.getAttachments() as ArrayList<Attachment>) {
                    val rowId = AttachmentsDbHelper.insert(attachment, fatalHang.getId())
                    // Only a row id other than -1 is written back to the attachment.
                    if (rowId != -1L) {
                        attachment.setId(rowId)
                    }
                }
                // Keep at most 100 stored fatal hangs
                cacheManagerImpl.trimToLimit(100, context)
            } catch (e: Exception) {
                InternalLogger.logError(0, "Failed to insert Fatal-Hang", e)
            }
            FatalHangsHandler.afterFatalHangSaved()
            Unit
        }
    }

    companion object {
        /**
         * These are shared instances for branches 0 to 12.
         */
        val onBelmetorStateChanged = StepFilter(0)
        val externalFilesDir = StepFilter(1)
        val isSelected = StepFilter(2)
        val filesDir = StepFilter(3)
        val cacheModel = StepFilter(4)
        val hasNoPreviousEvent = StepFilter(5)
        val isAvailable = StepFilter(6)
        val markSessionsSynced = StepFilter(7)
        val hasNoTimestamp = StepFilter(8)
        val logProcessingSession = StepFilter(9)
        val mapValues = StepFilter(10)
        val sessionPayload = StepFilter(11)
        val isVisibleWithSize = StepFilter(12)
    }
}
