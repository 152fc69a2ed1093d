/*
 * Keeps background ANR and ANR V2 capture in step with remote configuration: most lifecycle
 * callbacks and several SDK core events, after an allowed() check, post onFeatureStateChange as a
 * "bg-anr-op" job, which acts only when isFeatureEnabled() differs from the stored enabled flag.
 * Enabling registers session incidents, the ANR manager watcher, a baseline file, old-session
 * migration and watcher 3 on three stores; disabling unwinds these and deletes the exit-info cache
 * directory. Migration links reports or empty incidents to each old session, then stores
 * foreground ANR exit infos through AnrsDbHelper. The enable path sets enabled before migrating,
 * so migration ends by initializing the uploader.
 */
package unnamed

import com.instabug.library.util.TimeUtils

import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ApplicationExitInfo
import android.content.Context

import kotlin.collections.emptyList

class BackgroundAnrPlugin : ContextCallbacks {

  /**
   * Last state applied by onFeatureStateChange; comparing against it makes repeated events a
   * no-op, and migrateOldSessions reads it to decide whether to initialize AnrUploader.
   */
  var enabled = false

  override fun clear() = Unit

  /**
   * start, startPlugin and startWith behave the same: they don't evaluate inline but hand
   * onFeatureStateChange to executeJob under the "bg-anr-op" name.
   */
  override fun start() {
    if (!allowed()) return
    postBgAnrOp { onFeatureStateChange() }
  }

  override fun startPlugin() {
    if (!allowed()) return
    logDebug("ANRs-V2 -> Plugin is waking..")
    postBgAnrOp { onFeatureStateChange() }
  }

  override fun startWith(context: Context) {
    if (!allowed()) return
    postBgAnrOp { onFeatureStateChange() }
  }

  /**
   * Only adds watcher 3 here, with the repro-screenshots and diagnostics additions queued on their
   * own executors; enabled and the ANR manager registration are left unchanged.
   */
  override fun stopWith(context: Context) {
    if (!allowed()) {
      logVerbose(
        "Belmetor Background ANR is disabled because It's supported starting from Android 11."
      )
      return
    }

    // 3 identifies background ANRs as a watcher of the session caches
    CoreLocator.sessionCache().addWatcher(3)
    val reproScreenshots = CommonsLocator.reproScreenshotsHandler()
    reproScreenshots.executor.execute(
      "repro-screenshots-dir-op-exec",
      Runnable { reproScreenshots.addWatcher(3) }
    )
    val diagnostics = CommonsLocator.diagnosticsController()
    diagnostics.executor.execute("dh-controller-exec", Runnable { diagnostics.addWatcher(3) })
  }

  companion object {
    /**
     * Fire-and-forget: the lambda is wrapped in a Runnable and nothing is returned to the caller.
     */
    fun postBgAnrOp(op: () -> Unit) {
      executeJob("bg-anr-op", Runnable(op))
    }

    /**
     * With no current session directory it returns after logging; a failure in createTraceBlFile
     * is logged through logFailure and not rethrown.
     */
    fun createBaselineFile() {
      val sessionDir = CoreLocator.sessionCache().getCurrentSessionDirectory()
      logDebug("ANRs-V2 -> Current session id: ${sessionDir?.name}")
      if (sessionDir == null) return
      runCatching {
          logDebug("ANRs-V2 -> Creating baseline file for session ${sessionDir.name}")
          createTraceBlFile(sessionDir)
        }
        .logFailure("ANRs-V2 -> Couldn't create baseline file for current session.", false)
    }

    /**
     * Example: enabled is false and isBgAnrEnabled turns true, so the enable branch runs once;
     * later events with the same flags fall through, and when both flags become false the disable
     * branch runs.
     */
    fun BackgroundAnrPlugin.onFeatureStateChange() {
      if (isFeatureEnabled() != enabled) {
        if (isFeatureEnabled()) {
          enabled = true
          logDebug("ANRs-V2 -> enabled")
          syncSessionAnrStatus()
          CoreLocator.anrManager().register(3, WatcherRegistration.create())
          createBaselineFile()
          // appContext() may be null, in which case no migration or early ANR capture happens on
          // this enable.
          appContext()?.let { migrateOldSessions(it) }
          CoreLocator.sessionCache().addWatcher(3)
          val reproScreenshots = CommonsLocator.reproScreenshotsHandler()
          reproScreenshots.executor.execute(
            "repro-screenshots-dir-op-exec",
            Runnable { reproScreenshots.addWatcher(3) }
          )
          val diagnostics = CommonsLocator.diagnosticsController()
          diagnostics.executor.execute("dh-controller-exec", Runnable { diagnostics.addWatcher(3) })
          // Returning here keeps the disable steps below from running on the enable path.
          return
        }
        enabled = false
        logDebug("ANRs-V2 -> disabled")
        val session = Session.current()
        // Both incident types are linked with a null id to the current session, if any.
        session?.let { CoreLocator.reporter().linkIncident(it.id, null, IncidentType.BG_ANR) }
        session?.let { CoreLocator.reporter().linkIncident(it.id, null, IncidentType.ANR) }
        CoreLocator.anrManager().unregister(3, 1)
        ANRs.exitInfoCacheDir.deleteFileDir()
        CoreLocator.sessionCache().removeWatcher(3)
        val reproScreenshots = CommonsLocator.reproScreenshotsHandler()
        reproScreenshots.executor.execute(
          "repro-screenshots-dir-op-exec",
          Runnable { reproScreenshots.removeWatcher(3) }
        )
        val diagnostics = CommonsLocator.diagnosticsController()
        diagnostics.executor.execute("dh-controller-exec", Runnable { diagnostics.removeWatcher(3) })

        // Only logs; the disable steps above have already run whether or not the configuration
        // reports the feature as available.
        if (!ANRs.bgAnrConfigurations().isAvailable) {
          logVerbose(
            "Background ANR wasn't enabled as the feature seems to be disabled for your Belmetor company account. Please contact support for more information."
          )
        }
      }
    }

    /**
     * The two incident types are checked separately, so a session can get BG_ANR, ANR, both or
     * neither; with no current session nothing is registered.
     */
    fun syncSessionAnrStatus() {
      val session = Session.current()
      session?.let {
        if (ANRs.bgAnrConfigurations().isBgAnrEnabled) {
          CoreLocator.reporter().registerIncident(it.id, IncidentType.BG_ANR)
        }
      }

      session?.let {
        if (ANRs.bgAnrConfigurations().anrConfigurations.isAnrV2Allowed) {
          CoreLocator.reporter().registerIncident(it.id, IncidentType.ANR)
        }
      }
    }

    /**
     * True when either flag is set, so ANR V2 alone (isBgAnrEnabled false, isAnrV2Allowed true)
     * still enables the plugin.
     */
    fun isFeatureEnabled(): Boolean {
      return ANRs.bgAnrConfigurations().isBgAnrEnabled ||
        ANRs.bgAnrConfigurations().anrConfigurations.isAnrV2Allowed
    }

    fun BackgroundAnrPlugin.migrateOldSessions(context: Context): MigrationResult {
      val directory = CoreLocator.sessionCache()
      val filesRepository =
        ExitInfoCache(
          directory,
          ApplicationInfoProvider(),
          CommonsLocator.reproScreenshotsHandler(),
          ANRs.bgAnrConfigurations()
        )

      val metadataRoot = directory.getOldSessionsDirectories()

      val migrationResult =
        runCatching {
            // Sessions run newest first and each call gets the start time of the previous result:
            // with start times 300 and 200 the first call gets Long.MAX_VALUE and the second gets
            // 300.
            var tStartedAt = Long.MAX_VALUE
            val migratedTStamps = mutableListOf<Long>()
            val newReports =
              metadataRoot
                .asSequence()
                .map(filesRepository::toDirAndStartTime)
                .onEach(filesRepository::markAsMigratedIfNoStartTime)
                .filter { it.second != null }
                .sortedByDescending { it.second }
                .onEach { logDebug("ANRs-V2 -> migrating session ${it.first.name}") }
                .map { filesRepository.migrateSession(context, it.first, it.second!!, tStartedAt) }
                .onEach { tStartedAt = it.startTime }
                .onEach { migratedTStamps.add(it.startTime) }
                .filterIsInstance(MigratedSession::class.java)
                .mapNotNull { filesRepository.createReportFromDirectory(context, it) }
                .toList()
            // migratedSessions lists every old directory name, including those dropped for lacking
            // a start time.
            MigrationResult(metadataRoot.map { it.name }, newReports, migratedTStamps)
          }
          .getOrReportError(
            MigrationResult(metadataRoot.map { it.name }, emptyList(), emptyList()),
            "Failed to migrate Background ANRs",
            false
          )
          .also { logDebug("ANRs-V2 -> migration result $it") }

      // Cleansing consent for watcher 3 is given after migration whether it succeeded or fell
      // back.
      CoreLocator.sessionCache().consentOnCleansing(3)
      val reproScreenshots = CommonsLocator.reproScreenshotsHandler()
      reproScreenshots.executor.execute(
        "repro-screenshots-dir-op-exec",
        Runnable { reproScreenshots.consentOnCleansing(3) }
      )
      val diagnostics = CommonsLocator.diagnosticsController()
      diagnostics.executor.execute(
        "dh-controller-exec",
        Runnable { diagnostics.consentOnCleansing(3) }
      )

      migrationResult.migratedReports.forEach {
        CoreLocator.reporter().linkIncident(it.metadata.session(), it.id, it.type)
      }

      val reported = migrationResult.migratedReports.map { it.metadata.session() }.toSet()
      // Example: old sessions A, B and C with a report only from B, so A and C get null BG_ANR and
      // ANR links.
      val notReported = migrationResult.migratedSessions.subtract(reported)
      notReported.forEach {
        CoreLocator.reporter().linkIncident(it, null, IncidentType.BG_ANR)
        CoreLocator.reporter().linkIncident(it, null, IncidentType.ANR)
      }

      FeatureFlags.dispatchSessionConfigChanged(
        if (migrationResult.migratedReports.isNotEmpty()) anrsMigratedEvent else noAnrsMigratedEvent
      )

      val configurationsProvider = AnrConfigsLocator.configurationsProvider()
      val infoExtractor = ApplicationInfoProvider()
      val observer = BgAnrObserver()
      observer.configurationsProvider = configurationsProvider
      val migratedAnrsTimestamps = migrationResult.migratedTimeStamps
      // Early capture runs only when ANR V2 is allowed and "sdk_last_state_enabled" is true, which
      // is the default when the preference is missing.
      runCatching {
          infoExtractor
            .takeIf { configurationsProvider.isAnrV2Allowed }
            ?.takeIf {
              SettingsPreferences(context, 1)
                .sharedPreferences
                .getBoolean("sdk_last_state_enabled", true)
            }
            ?.let { extractor ->
              logInfo("ANRs-V2 -> getting exit info")
              observer.getExitInfo(extractor, context)?.let { exitInfoList ->
                logInfo("ANRs-V2 -> filtering exit info list $exitInfoList")
                exitInfoList
                  .filter {
                    // Only ANR exits of a foreground-importance process are kept, and any whose
                    // timestamp equals a migrated start time is skipped.
                    it.reason == ApplicationExitInfo.REASON_ANR &&
                      it.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                  }
                  .filterNot { migratedAnrsTimestamps.contains(it.timestamp) }
                  .mapNotNull { BgAnrObserver.toAnr(it, context) }
                  .forEach { AnrsDbHelper.insert(it) }
              }
            }
          // Set even when the takeIf chain yields null, but skipped if an earlier step throws.
          configurationsProvider.lastOnAppCreateTs = TimeUtils.currentTimeMillis()
        }
        .logFailure("ANRs-V2 -> something went wrong while capturing early anr", true)

      if (enabled) {
        AnrUploader.getInstance().initialize()
      }

      return migrationResult
    }
  }

  /**
   * RequestsContent is handled inline, feeding the response to the configuration handler and
   * pushing the provider on; three other events only post a re-evaluation.
   */
  override fun onSdkCoreEvent(sdkCoreEvent: SdkCoreEvent) {
    if (!allowed()) return
    when (sdkCoreEvent) {
      is SdkInitEvent -> {
        logDebug("ANRs-V2 -> received network activated")
        postBgAnrOp { onFeatureStateChange() }
      }

      is RequestsContent -> {
        AnrConfigsLocator.configurationsHandler.handle(sdkCoreEvent.response)
        CommonsLocator.configurationsHandler().update(AnrConfigsLocator.configurationsProvider())
      }

      is NonFatalErrorEvent -> {
        logDebug("ANRs-V2 -> received features")
        postBgAnrOp { onFeatureStateChange() }
      }

      is FeatureEnabled -> {
        logDebug("ANRs-V2 -> received features fetched")
        postBgAnrOp { onFeatureStateChange() }
      }

      else -> {
        // noop
      }
    }
  }
}
