/*
 * Adapts one target object to many callback interfaces: each override casts target to the one type
 * that callback expects and passes its arguments to a method of that type. Construction fixes
 * target and kind, and neither changes afterwards, so one instance serves a single callback role.
 * Methods that several roles share switch on kind, and an unmatched kind takes the else branch. A
 * target of the wrong type fails only when the callback fires, with a ClassCastException.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.app.SharedElementCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.preload.RankingDataComparator
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.palette.graphics.Palette
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.bitmovin.media3.common.util.ListenerSet
import com.bitmovin.media3.exoplayer.source.MediaSource
import com.bitmovin.media3.exoplayer.source.preload.BasePreloadManager
import com.bitmovin.media3.exoplayer.source.preload.PreloadException
import com.bitmovin.media3.exoplayer.source.preload.PreloadManagerListener
import com.bitmovin.player.casting.BitmovinCastManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.compose.nextgen.onPaletteGenerated
import io.getstream.chat.android.models.AppSettings
import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView
import java.util.concurrent.atomic.AtomicReference

/**
 * One callback object for many listener interfaces; [kind] picks the behaviour
 * where several targets share the same callback method.
 */
public class DelegatingCallback(
    val target: Any,
    val kind: Int,
) : Palette.PaletteAsyncListener,
    SharedElementCallback.OnSharedElementsReadyListener,
    LifecycleStateConsumer,
    EventHandler,
    CastStateHandler,
    ListenerSet.Event<PreloadManagerListener>,
    RankingDataComparator.InvalidationListener,
    AccessibilityViewCommand,
    ByteArrayDataSource.UriResolver,
    SwipeRefreshLayout.OnRefreshListener,
    KeyVisitor,
    ResultCallback,
    Continuation<Any?, Task<*>>,
    QueryTokenReceiver,
    DeepLinkListener,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    DrmSessionManagerProvider,
    OnTextChangedListener,
    EventConsumer,
    TabLayoutMediator.TabConfigurationStrategy,
    CastStateCallback {

    /**
     * Uses kind 13, which no when branch matches, so every kind-switched method takes its else
     * path; in accept2 that makes the function the handler for Failure values.
     */
    constructor(function: Function1<*, *>) : this(function, 13)

    /**
     * Forwards the text only when the value read from the EditReactionsView target is non-null;
     * otherwise the change is dropped.
     */
    override fun onTextChanged(text: String) {
        val editReactionsView = target as EditReactionsView
        editReactionsView.k?.onTextChanged(text)
    }

    /**
     * Needs an ActivityLauncher target and a LifecycleState argument. RESUMED may post an update
     * for the current bottom sheet's window, DETACHED posts one with no window, and other states
     * post nothing.
     */
    override fun accept(obj: Any?) {
        val activityLauncher = target as ActivityLauncher
        val state = obj as LifecycleState

        if (state == LifecycleState.RESUMED) {
            val activityTracker = ActivityTracker3.instance
            val fragmentRef = activityTracker.lastFragmentRef
            // Prefers the remembered fragment while its reference still yields one, and otherwise
            // asks the tracker for the top fragment; a null from either fails the check below.
            val current: Any? = if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get()
            } else {
                activityTracker.findTopFragment()
            }
            if (current is BottomSheetDialogFragment) {
                // Posts only for a bottom sheet whose dialog exists and which is resumed, not
                // being removed and not detached; the !! below relies on the dialog check in this
                // same condition.
                if (current.dialog != null && current.isResumed && !current.isRemoving && !current.isDetached) {
                    ActivityLauncher.runOnMainThread(
                        WindowUpdateRunnable(
                            activityLauncher,
                            current.dialog!!.window,
                            1
                        )
                    )
                    return
                }
            }
        } else if (state == LifecycleState.DETACHED) {
            // No fragment is checked on this path, so every DETACHED event posts the runnable with
            // a null window and 0.
            ActivityLauncher.runOnMainThread(
                WindowUpdateRunnable(
                    activityLauncher,
                    null,
                    0
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(event: Event3) {
        // Kind 2 clears the CacheEntryStore's reference. Any other kind stores the event value in
        // the TypedDelegate's reference, and a value that is null or not a ProvidedComponent
        // throws before anything is stored.
        when (kind) {
            2 -> {
                val reference =
                    (target as CacheEntryStore).delegate as AtomicReference<Any?>
                // Only null can be stored here; any other value fails the cast.
                if (event.get() != null) {
                    throw ClassCastException()
                }
                reference.set(null)
            }

            else -> {
                val reference =
                    (target as TypedDelegate).target as AtomicReference<Any?>
                reference.set(event.get() as ProvidedComponent)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        support: IntArray
    ): List<Nothing> {
        // Passes the Parameters target and all three arguments straight through; the returned list
        // is cast unchecked to List<Nothing>, the factory's declared type argument, so its
        // elements are not checked here.
        return DefaultTrackSelector.b(
            target as DefaultTrackSelector.Parameters,
            rendererIndex,
            trackGroup,
            support
        ) as List<Nothing>
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // The DrmSessionManager target goes to DownloadHelper.c with the media item, and that
        // result is returned as is.
        return DownloadHelper.c(
            target as DrmSessionManager,
            mediaItem
        )
    }

    override fun invoke(listener: PreloadManagerListener) {
        // Kind 6 treats the target as a PreloadException for BasePreloadManager.c; any other kind
        // treats it as a MediaSource for BasePreloadManager.a, both from the com.bitmovin preload
        // package.
        when (kind) {
            6 -> BasePreloadManager.c(
                target as PreloadException,
                listener
            )

            else -> BasePreloadManager.a(
                target as MediaSource,
                listener
            )
        }
    }

    override fun appendNode(
        node: Key3,
        depth: Int
    ) {
        val builder = target as StringBuilder
        // Only TextKey, DataKey and CharDataKey nodes append their wholeText; other node types add
        // nothing, so the builder gathers text in the order nodes arrive.
        node.let { it ->
            if (it is TextKey) {
                builder.append(it.wholeText())
            } else if (it is DataKey) {
                builder.append(it.wholeText())
            } else if (it is CharDataKey) {
                builder.append(it.wholeText())
            }
        }
    }

    override fun onCastStateChanged(state: Int) {
        // Kind 5 reports the state through the BasePlayBackService target; any other kind passes
        // it to BitmovinCastManager.a with the target cast to that manager.
        when (kind) {
            5 -> BasePlayBackService.reportCastDiscovery(
                target as BasePlayBackService,
                state
            )

            else -> BitmovinCastManager.a(
                target as BitmovinCastManager,
                state
            )
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        EventInviteFragment.configureTab(
            target as EventInviteFragment,
            tab,
            position
        )
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        DeeplinkHandler.onDeepLinkResult(
            target as DeeplinkHandler,
            deepLinkResult
        )
    }

    override fun onGenerated(palette: Palette?) {
        // The target must be a MutableState; a null palette is passed on unchanged.
        onPaletteGenerated(target as MutableState<*>, palette)
    }

    override fun onQueryReceived(token: QueryToken): List<String> {
        return CreateOrEditPostActivity.onCreate(
            target as CreateOrEditPostActivity,
            token
        )
    }

    /**
     * Casts to the androidx BasePreloadManager, not the com.bitmovin one used in invoke, so this
     * role needs an androidx preload manager target.
     */
    override fun onRankingDataComparatorInvalidated() {
        (target as androidx.media3.exoplayer.source.preload.BasePreloadManager).invalidate()
    }

    override fun onRefresh() {
        // Kinds 12, 22 and 23 pick the calendar, discover-events and network-list fragments; any
        // other kind, including the default 13, casts the target to DiscoverNetworksFragment.
        when (kind) {
            12 -> CalendarFragment.loadInitialEvents(target as CalendarFragment)
            22 -> DiscoverEventsFragment.reloadEvents(target as DiscoverEventsFragment)
            23 -> DiscoverNetworkListFragment.refreshNetworkList(target as DiscoverNetworkListFragment)
            else -> DiscoverNetworksFragment.refreshNetworks(target as DiscoverNetworksFragment)
        }
    }

    /**
     * The target must implement the platform android.app listener, not the androidx one this class
     * implements.
     */
    override fun onSharedElementsReady() {
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        return BottomSheetDragHandleView.a(
            target as BottomSheetDragHandleView,
            view,
            arguments
        )
    }

    override fun resolve(uri: Uri): ByteArray {
        // The ByteArray target and the requested uri go to ByteArrayDataSource.b, whose bytes are
        // returned for that uri.
        return ByteArrayDataSource.b(
            target as ByteArray,
            uri
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept2(result: ChatResult) {
        // Kind 4 stores a success value, cast to AppSettings, as the TaskDispatcher3 delegate and
        // drops failures. Other kinds send success values to IconResources.INSTANCE and Failure
        // values to the function target; a result of any other type reaches neither.
        when (kind) {
            4 -> {
                val dispatcher = target as TaskDispatcher3
                if (result is SuccessResult2) {
                    val appSettings =
                        result.value as AppSettings
                    dispatcher.delegate = appSettings
                }
            }

            else -> {
                val onSuccess = IconResources.INSTANCE
                val onError: Function1<Any?, Any?> =
                    target as Function1<Any?, Any?>

                if (result is SuccessResult2) {
                    onSuccess.invoke(result.value)
                    return
                }

                result.let {
                    if (it is Failure) {
                        onError.invoke(it.value)
                    }
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Task<*> {
        // The chain continues with whatever Task the TaskCallable target's call() returns; a
        // non-Task return fails the cast.
        return (target as TaskCallable).call() as Task<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        rendererIndex: Int,
        trackGroup: com.bitmovin.media3.common.TrackGroup,
        support: IntArray
    ): List<Nothing> {
        // Same pass-through as the other create, for the com.bitmovin track selector types, using
        // their d helper.
        return com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector.d(
            target as com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters,
            rendererIndex,
            trackGroup,
            support
        ) as List<Nothing>
    }
}
