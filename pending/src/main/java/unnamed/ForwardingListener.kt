/*
 * Adapts one object to many callback interfaces from Android, Material, Media3 (both the androidx
 * and the bitmovin copies), Play services tasks and other listeners. Each override casts target to
 * the type that callback needs and passes the call, with its arguments, to a static helper on that
 * type. Only accept, the single-argument invoke, onConfigureTab and onRefresh read kind, because
 * several call sites share each of those method names and kind picks the target type; the other
 * methods ignore kind. If kind does not match the real target, the cast throws ClassCastException
 * when the callback fires. The instance keeps no state beyond its two constructor values.
 */
package unnamed

import com.instabug.library.screenshot.ScreenshotCaptureService

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.text.StaticLayout

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.media3.cast.RemoteCastPlayer
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bitmovin.media3.container.ReorderingBufferQueue
import com.bitmovin.media3.datasource.cache.CacheWriter
import com.bitmovin.media3.exoplayer.analytics.PlayerId
import com.bitmovin.media3.exoplayer.offline.ProgressiveDownloader
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionUtil
import com.bitmovin.media3.extractor.ExtractorsFactory
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsContainerActivity
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

import java.util.concurrent.CountDownLatch

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * target is cast again in every override, so the type it needs depends on which interface method
 * runs and, for the four methods that switch on kind, on kind too.
 */
class ForwardingListener(
    val target: Any,
    val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener,
    CanvasCompat.CanvasOperation, TabLayoutMediator.TabConfigurationStrategy,
    CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    ListenerSet.Event<Any>, ReadOnlyProperty<Any, Any?>, BitmapSink,
    ReorderingBufferQueue.OutputConsumer, androidx.media3.container.ReorderingBufferQueue.OutputConsumer,
    com.bitmovin.media3.common.util.ListenerSet.IterationFinishedEvent<Any>,
    ListenerSet.IterationFinishedEvent<Any>, CorePixelDp, Consumer<Any>,
    StaticLayoutBuilderConfigurer, ActionHandler, Continuation<Any?, Any?>, agg
{
    // Forwards s to the reactions view's k and does nothing when k is null.
    override fun a(s: String) {
        (target as ViewReactionsView).k?.a(s)
    }

    override fun accept(o: Any?) {
        // Kind 16 stops the foreground service, removes its notification and ignores o. Kind 22
        // passes o to the subtitle extractor's helper. Any other kind treats target as a CueSink,
        // so o must then be a CuesWithTiming.
        when (kind) {
            16 -> (target as ScreenshotCaptureService).stopForeground(true)
            22 -> SubtitleExtractor.a(target as SubtitleExtractor, o as CuesWithTiming)
            else -> (target as CueSink).onCues(o as CuesWithTiming)
        }
    }

    override fun configure(builder: StaticLayout.Builder) {
        TextInputLayout.b(target as TextInputLayout, builder)
    }

    // This is the androidx overload. The bitmovin overload below has the same shape but takes the
    // bitmovin ParsableByteArray.
    override fun consume(l: Long, array: ParsableByteArray) {
        SeiReader.a(target as SeiReader, l, array)
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)

    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor = ProgressiveMediaSource.Factory.b(target as ExtractorsFactory, id)

    // Drops events older than the configured age, recording how many were dropped per transport
    override fun execute(): Any {
        val store = target as DbHolder
        // Example: now() of 10,000 and maxEventAgeMs of 3,000 give a cutoff of 7,000, so an event
        // stamped 6,999 is counted and deleted and one stamped 7,000 is kept.
        val cutoff = store.clock.now() - store.config.maxEventAgeMs
        val database: SQLiteDatabase = store.database()
        // The count and the delete run in one transaction so both see the same set of rows; if
        // anything throws before setTransactionSuccessful, the delete is not committed.
        database.beginTransaction()
        val delete: Int
        try {
            // The same args array binds the same cutoff string to the count query and to the
            // delete.
            val args = arrayOf(cutoff.toString())
            val cursor: Cursor = database.rawQuery(
                "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                args
            )
            try {
                // The query returns one row per transport_name, so each transport gets one
                // recordDropped call with its own count; when there are no old rows, recordDropped
                // is never called.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                }
            } finally {
                // The cursor is closed in finally, so an exception thrown by recordDropped still
                // releases it.
                cursor.close()
            }
            delete = database.delete("events", "timestamp_ms < ?", args)
            database.setTransactionSuccessful()
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls the
            // delete back.
            database.endTransaction()
        }
        // Returns the number of deleted rows, boxed as Any to fit the interface.
        return delete
    }

    // Property read passes the holder, the owner and the property to SavedStateHandleSaverKt.b.
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? =
        SavedStateHandleSaverKt.b(target, thisRef, property)

    override fun invoke(o: Any?) {
        // Kind 12 treats target as PlaybackParameters, 13 as MediaItem and any other kind as
        // Timeline; o is always cast to Player.Listener.
        when (kind) {
            12 -> RemoteCastPlayer.p(target as PlaybackParameters, o as Player.Listener)
            13 -> RemoteCastPlayer.e(target as MediaItem, o as Player.Listener)
            else -> RemoteCastPlayer.h(target as Timeline, o as Player.Listener)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 2 titles the tabs of the live-calls container activity; every other kind assumes
        // target is a NetworksContainerFragment.
        when (kind) {
            2 -> NetworkLiveCallsContainerActivity.setTabTitle(
                target as NetworkLiveCallsContainerActivity,
                tab,
                position
            )

            else -> NetworksContainerFragment.configureTabTitle(
                target as NetworksContainerFragment,
                tab,
                position
            )
        }
    }

    override fun onProgress(downloaded: Long, total: Long, rate: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, downloaded, total, rate)
    }

    override fun onRefresh() {
        // Kinds 0, 3, 5 and 6 pick their own fragment. Any other value, for example 4, casts
        // target to PeopleNearbyFragment.
        when (kind) {
            0 -> MyEventsFragment.setupViewsAction(target as MyEventsFragment)
            3 -> NetworkLiveCallsFragment.refreshAndStopIndicator(target as NetworkLiveCallsFragment)
            5 -> NetworksListFragment.refreshNetworks(target as NetworksListFragment)
            6 -> PeopleFragment.onRefreshRequested(target as PeopleFragment)
            else -> PeopleNearbyFragment.refreshNearby(target as PeopleNearbyFragment)
        }
    }

    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView, canvas)
    }

    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun toPixels(`object`: Float): Float = State.a(target as State, `object`)

    // Bitmovin counterpart of the consume above; both exist because the class implements both
    // OutputConsumer interfaces.
    override fun consume(
        presentationTimeUs: Long,
        byteBuffer: com.bitmovin.media3.common.util.ParsableByteArray
    ) {
        com.bitmovin.media3.extractor.ts.SeiReader.a(
            target as com.bitmovin.media3.extractor.ts.SeiReader,
            presentationTimeUs.toLong(),
            byteBuffer
        )
    }

    override fun createAdaptiveTrackSelection(definition: com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection.Definition): com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection =
        com.bitmovin.media3.exoplayer.trackselection.RandomTrackSelection.Factory.a(
            target as com.bitmovin.media3.exoplayer.trackselection.RandomTrackSelection.Factory,
            definition
        )

    // Bitmovin IterationFinishedEvent: casts o to the bitmovin Player.Listener and passes it with
    // the flags to SimpleBasePlayer.C.
    override fun invoke(
        o: Any?,
        flags: com.bitmovin.media3.common.FlagSet
    ) {
        com.bitmovin.media3.common.SimpleBasePlayer.C(
            target as com.bitmovin.media3.common.SimpleBasePlayer,
            o as com.bitmovin.media3.common.Player.Listener,
            flags
        )
    }

    // Androidx counterpart, which passes the call to SimpleBasePlayer.y.
    override fun invoke(o: Any?, flags: FlagSet) {
        SimpleBasePlayer.y(target as SimpleBasePlayer, o as Player.Listener, flags)
    }
}
