/*
 * Packs many unrelated small tasks into one no-argument function object; the kind code fixed at
 * construction picks the branch to run and how payload is cast. Branches range from wrapping or
 * unwrapping the payload, through view-model owner lookups and object construction, to side
 * effects. Those side effects include clearing a download directory, rescheduling a diagnostics
 * task, resetting a monitor's counters and clearing a log store. A kind paired with a payload of
 * the wrong type throws ClassCastException only when invoke runs.
 */
package unnamed

import android.app.ApplicationExitInfo
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelStoreOwner
import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class JobSupplier(
  val payload: Any?,
  val kind: Int
) : () -> Any? {

  override fun invoke(): Any? {
    return when (this.kind) {
      0 -> OwnerStateHandle(this.payload as OwnerState)

      1 -> (this.payload as Function0<*>).invoke()

      2 -> {
        val bannerHelper = this.payload as AnalyticsPlugin
        val channel = "androidx.fragment.app.FragmentActivity"
        val bindings = (bannerHelper.core as AnalyticsCore).logger()
        ClassAvailability.isAvailable(channel, bindings)
      }

      3 -> ChildSourceHandle(this.payload as ChildSource)

      4 -> {
        val eventPipeline = this.payload as EventPipeline
        val provider = eventPipeline.storageProvider
        val core = eventPipeline.core
        val configuration = core.configuration
        val scope = eventPipeline.scope
        val dispatcher = core.storageDispatcher
        EventStorage(provider, eventPipeline, configuration, scope, dispatcher, provider.storageContext, provider.instanceName.get())
      }

      // Reads a numeric holder value as a Float, so an Int 3 becomes 3.0f.
      5 -> ((this.payload as ValueHolderImpl).value as Number).toFloat()

      6 -> (this.payload as OwnerProducer).invoke() as ViewModelStoreOwner

      7 -> (this.payload as OwnerProducer).invoke() as ViewModelStoreOwner

      8 -> (this.payload as OwnerProducer).invoke() as ViewModelStoreOwner

      9 -> (this.payload as OwnerProducer).invoke() as ViewModelStoreOwner

      10 -> {
        (this.payload as NetworksFragment)
      }

      // Kinds 11, 14 and 16 delegate to another JobSupplier, so suppliers chain; a kind 11
      // wrapping a kind 10 supplier yields the NetworksFragment as the owner.
      11 -> (this.payload as JobSupplier).invoke() as ViewModelStoreOwner

      12 -> PreferenceStore.forName((this.payload as ContextHolder).context, "instabug")

      13 -> {
        (this.payload as ProgramsFragment)
      }

      14 -> (this.payload as JobSupplier).invoke() as ViewModelStoreOwner

      15 -> {
        (this.payload as TodayFragment)
      }

      16 -> (this.payload as JobSupplier).invoke() as ViewModelStoreOwner

      17 -> {
        val sdkDownloadHelper = this.payload as SdkDownloadHelper
        // The directory is resolved once and cached on the helper for later calls; if it still
        // resolves to null, nothing is deleted.
        if (sdkDownloadHelper.downloadDir == null) {
          sdkDownloadHelper.downloadDir = sdkDownloadHelper.storage.resolveDirectory()
        }
        val dir = sdkDownloadHelper.downloadDir
        if (dir != null) {
          val file = SdkHelpers.resolveNested(dir) as SdkDirectory?
          file?.let {
            SdkHelpers.deleteRecursivelySafely(it)
          }
        }
        Unit
      }

      18 -> {
        val bp = this.payload as DeferredLoader
        bp.load()
      }

      19 -> {
        val nameForWrite = this.payload as ApplicationExitInfo
        nameForWrite.traceInputStream
      }

      20 -> {
        val mainThread = this.payload as Looper
        val transitionsQueue = Handler(mainThread)
        transitionsQueue
      }

      21 -> {
        val jobInfo = this.payload as NetworkDiagnosticsReporter
        val atomicOp = jobInfo.scheduledTask
        // cancel(false) lets a run already in progress finish but stops a pending one, and the
        // field is cleared before schedule() sets a new task.
        atomicOp?.cancel(false)
        jobInfo.scheduledTask = null
        jobInfo.schedule()
        Unit
      }

      22 -> {
        val values = this.payload as MonitorThread
        (values.lastTimestamp.value as AtomicLong).set(0L)
        (values.isRunning.value as AtomicBoolean).set(false)
        Unit
      }

      else -> {
        val instance = this.payload as LogsStore
        // Clearing runs inside runCatching, and false is passed as the fallback value, so this
        // branch yields true after a clean clear and false together with the error message when
        // clear throws.
        val result = runCatching {
          Logger2.debug("[Hub] Cleansing ${instance.storeName()} data store")
          instance.clear()
          true
        }
        CommonUtils2.resultOrDefault(12, "[Hub] Error while cleansing ${instance.storeName()} data store.", result, false) as Boolean
      }
    }
  }
}
