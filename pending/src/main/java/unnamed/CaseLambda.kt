/*
 * Runs many unrelated zero-argument actions behind one Function0, picking the action by caseIndex
 * and casting receiver to the type that action needs. Cases hand out ViewModelStoreOwners or
 * fragments, build messages and stroke Paints, start search paging, emit session signals, set up
 * crash and ANR reporting, shut down a data store, create or reset SQLite tables, and parse a
 * thread header. Some cases take another CaseLambda as receiver and call it first. A receiver of
 * the wrong type for its index fails with ClassCastException at the cast, and the side-effect
 * cases return Unit.
 */
package unnamed

import android.graphics.Paint
import androidx.lifecycle.ViewModelStoreOwner
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment
import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.regex.Pattern

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch on every invoke.
 */
class CaseLambda(
    val receiver: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * Any caseIndex not listed, negative ones included, falls to the else branch, which returns a
     * Matcher after find() on the thread header; for example "main" prio=5 tid=1 Runnable gives
     * groups main, 5, 1 and Runnable.
     */
    override fun invoke(): Any? = when(caseIndex) {
      0 -> (receiver as ActivityViewModelProvider).invoke() as ViewModelStoreOwner
      1 -> receiver as ReportPostBottomSheetFragment
      // Cases 2, 5, 10 and 13 take the owner from an inner CaseLambda, so the case that inner
      // instance runs must itself return a ViewModelStoreOwner.
      2 -> (receiver as CaseLambda).invoke() as ViewModelStoreOwner
      3 -> {
        receiver as ConfigManager
        MathHelpers.concatStrings("Missing remote config, using ", receiver.configSource, " config")
      }
      4 -> receiver as SearchNetworkFragment
      5 -> (receiver as CaseLambda).invoke() as ViewModelStoreOwner
      6 -> {
        // A null i changes nothing, and the case still returns Unit.
        val listener = (receiver as SearchResultListView).i
        if (listener != null) {
          val viewModel = (listener as MoreResultsHandler).viewModel
          val state = viewModel.state
          // Any running loadMoreJob is cancelled before the guard below is checked, so it is
          // cancelled whether or not a new job starts.
          viewModel.loadMoreJob?.cancel(null)
          // state.value must be non-null and a SearchResultsState, or the !! or the cast throws.
          val current = state.value!! as SearchResultsState
          // Example: canLoadMore true with isLoading and isLoadingMore both false marks the state
          // as loading more and launches a job; if either flag is true, nothing is launched.
          if (current.canLoadMore && !current.isLoading && !current.isLoadingMore) {
            state.value = SearchResultsState.copyWith(current, false, null, true, 15)
            viewModel.loadMoreJob = LibraryHelpers.launch(viewModel.scope, null, null, IndexedSuspendLambda(12, viewModel, null), 3)
          }
        }
        Unit
      }
      7 -> {
        val plugin = receiver as SessionReplayPlugin
        val sessionReplay = plugin.sessionReplay
        // A DateSignal is emitted only when recording is on, amplitude is set, its buildJob has
        // completed and the plugin has started; a false at any step just returns Unit.
        if (sessionReplay?.shouldRecord() == true) {
          val amplitude = plugin.amplitude
          if (amplitude != null) {
            if (amplitude.buildJob.isCompleted) {
              val signal = DateSignal(Date())
              if (plugin.started) {
                plugin.amplitude!!.signalProvider.emit(signal)
              }
            }
          }
        }
        Unit
      }
      8 -> receiver as ApiCall
      9 -> receiver as ShortsFragment
      10 -> (receiver as CaseLambda).invoke() as ViewModelStoreOwner
      11 -> {
        val style = (receiver as ReactionBubblePainter).style
        // Both theirs border fields must be set; if either is null, error throws
        // IllegalStateException instead of returning a Paint.
        if (style.bubbleBorderColorTheirs != null && style.bubbleBorderWidthTheirs != null) {
          Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = style.bubbleBorderColorTheirs!!
            strokeWidth = style.bubbleBorderWidthTheirs!!
            this.style = Paint.Style.STROKE
          }
        } else error("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
      }
      12 -> receiver as TopicsListFragment
      13 -> (receiver as CaseLambda).invoke() as ViewModelStoreOwner
      14 -> {
        // The body is written through a buffered sink over a LimitingSink that wraps a
        // DelegateSink, and the case returns the limiting sink's remaining value.
        val countingSink = DelegateSink(0)
        val limitingSink = LimitingSink(countingSink)
        val bufferedSink = LibraryHelpers.buffer(limitingSink)
        val bodyWriter = receiver as BodyWriter
        bodyWriter.writeTo(bufferedSink)
        // The flush comes before remaining is read, so bytes still held in bufferedSink reach
        // limitingSink first.
        bufferedSink.flush()
        val remaining = limitingSink.remaining
        val iterator = bodyWriter.parts.values.iterator()
        // If bodyWriter.parts still holds any entry after writing, an error built from the first
        // one is thrown instead of returning remaining.
        if (iterator.hasNext()) {
          throw ErrorHelpers.fromNext(iterator)
        }
        remaining
      }
      15 -> (receiver as QueryHolder).queryState.value as String
      16 -> {
        val style = (receiver as MessageReactionBubblePainter).style
        // Same rule as case 11, read from the MessageReactionBubblePainter style.
        if (style.bubbleBorderColorTheirs != null && style.bubbleBorderWidthTheirs != null) {
          Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = style.bubbleBorderColorTheirs!!
            strokeWidth = style.bubbleBorderWidthTheirs!!
            this.style = Paint.Style.STROKE
          }
        } else error("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble")
      }
      17 -> (receiver as OwnerProducer).invoke() as ViewModelStoreOwner
      18 -> (receiver as OwnerProducer).invoke() as ViewModelStoreOwner
      19 -> MathHelpers.concatList("Upload already in progress. Waiting for pending upload to complete. uri=", (receiver as UploadRequest).pendingEvents)
      20 -> {
        receiver as Worker

        // Nothing is built until ready is true.
        if (receiver.ready) {
          val wll = ServiceLocator3.getPrimary()
          val e5i = ServiceLocator3.createNetworkClient()
          val executorService: ExecutorService =
            synchronized(Executor3::class.java) {
              Executor3.getExecutor("CRASH", false)
            }
          val mxl = CrashReportMapper(1)
          val crashReporter =
            CrashContext.reporter.value as CrashReporter
          ConfigBuilder(wll, e5i, executorService, mxl, crashReporter).build()
        }
        Unit
      }
      21 -> {
        val databaseHolder = receiver as DatabaseHolder
        // non_fatal is created first because non_fatal_occurrence's foreign key references
        // non_fatal(id); deleting a non_fatal row cascades to its occurrences, and IF NOT EXISTS
        // leaves existing tables as they are.
        databaseHolder.database.execSQL(
          "CREATE TABLE IF NOT EXISTS non_fatal ("
              + " id INTEGER PRIMARY KEY AUTOINCREMENT,"
              + "exception_type TEXT,"
              + "declaring_class TEXT,"
              + "file_name TEXT,"
              + "method_name TEXT,"
              + "message TEXT,"
              + "stackTrace TEXT,"
              + "line_number INTEGER,"
              + "priority INTEGER DEFAULT 0)",
        )
        databaseHolder.database.execSQL(
          "CREATE TABLE IF NOT EXISTS non_fatal_occurrence ("
              + " id INTEGER PRIMARY KEY AUTOINCREMENT,"
              + "reported_at INTEGER,"
              + "state_file TEXT,"
              + "non_fatal_id INTEGER, "
              + "CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE"
              + " )",
        )
      }
      22 -> {
        val databaseHolder = receiver as DatabaseHolder
        // diagnostics_custom_traces comes first because custom_traces_attributes references its
        // trace_id with ON DELETE CASCADE; duration defaults to -1 when not given.
        databaseHolder.database.execSQL(
          "CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ("
              + " trace_id INTEGER PRIMARY KEY AUTOINCREMENT,"
              + "name TEXT,"
              + "start_time INTEGER,"
              + "started_on_bg INTEGER,"
              + "ended_on_bg INTEGER,"
              + "duration INTEGER default -1"
              + " )",
        )

        databaseHolder.database.execSQL(
          "CREATE TABLE IF NOT EXISTS custom_traces_attributes ("
              + " attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,"
              + "trace_id INTEGER,"
              + "attribute_key TEXT,"
              + "attribute_value TEXT,"
              + "CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE"
              + " )",
        )
      }
      23 -> {
        receiver as DatabaseAccessor
        DatabaseAccessor(receiver.database, 15)
      }
      24 -> {
        val sizeProvider = (receiver as MetricSource).sizeProvider as SizeProvider
        MetricMap(sizeProvider.getSize())
      }
      25 -> {
        receiver as HubDataStore
        // Each shutdown step runs inside runCatching, so an exception from the file operation or
        // clearOldLogs ends up in the Result instead of propagating.
        runCatching {
          Logger2.log("[Hub] Shutting down ${receiver.getLogsName()} data store")
          val operationsDirectory = receiver.directory
          receiver.executeOperation(FileOperation2(operationsDirectory), FileSelector(0))
          receiver.clearOldLogs()
          receiver.operationsDirectory = null
          true
        }.let {
          // On failure operationsDirectory is still set to null, so the reference is dropped on
          // both paths.
          if (it.isFailure) {
            receiver.operationsDirectory = null
          }
          // The Result goes to logResultOrDefault together with the error message and false as the
          // fallback value.
          CommonUtils2.logResultOrDefault(12, "[Hub] Error while shutting down ${receiver.getLogsName()} data store.", it, false)
        }
      }
      26 -> {
        receiver as BackgroundAnrPlugin

        // Background ANR tracking starts only when the plugin is enabled.
        if (receiver.enabled) {
          val uploader = AnrUploader.getInstance()
          uploader.trackBackgroundAnrs()
        }
        Unit
      }
      27 -> "AndroidViewBitmapRendering: Getting base64 for bitmap rendering, viewType: ${receiver as RenderedView}"
      28 -> {
        // This case resets instead of creating: state files are deleted and both non_fatal tables
        // dropped, so every stored non-fatal is lost before empty tables are rebuilt with the same
        // schema as case 21.
        StateFlowFactory.deleteStateFiles("non_fatal_state")
        val databaseHolder = receiver as DatabaseHolder

        databaseHolder.database.execSQL("DROP TABLE IF EXISTS non_fatal")
        databaseHolder.database.execSQL("DROP TABLE IF EXISTS non_fatal_occurrence")
        databaseHolder.database.execSQL(
          "CREATE TABLE IF NOT EXISTS non_fatal ("
              + " id INTEGER PRIMARY KEY AUTOINCREMENT,"
              + "exception_type TEXT,"
              + "declaring_class TEXT,"
              + "file_name TEXT,"
              + "method_name TEXT,"
              + "message TEXT,"
              + "stackTrace TEXT,"
              + "line_number INTEGER,"
              + "priority INTEGER DEFAULT 0)",
        )
        databaseHolder.database.execSQL(
          "CREATE TABLE IF NOT EXISTS non_fatal_occurrence ("
              + " id INTEGER PRIMARY KEY AUTOINCREMENT,"
              + "reported_at INTEGER,"
              + "state_file TEXT,"
              + "non_fatal_id INTEGER, "
              + "CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE"
              + " )",
        )
      }
      else -> Pattern.compile(
        "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
        0,
      ).matcher((receiver as ThreadBlockParser).threadBlock).apply { find() }
    }
}
