/*
 * LambdaDispatcher3 is a one-argument function object whose behaviour is fixed at construction by
 * caseId. Invoke selects one branch and casts the captured receiver and the argument o to that
 * branch's types. The branch then either forwards them to a helper and returns its result, or does
 * the work inline and returns Unit. The two constructor values are the only state and neither
 * changes, so an instance takes the same branch on every call. Because it implements (Any?) ->
 * Any?, an instance can be passed anywhere such a function is expected.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.DrawerState
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavDestinationImpl
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventHandlerKt
import androidx.navigationevent.compose.NavigationEventState
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.common.TabContentFactory
import com.obdavex.mva.common.mvplayer.SeriesMvPlayerVideoFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.masterclass.MasterclassDao_Impl
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import java.util.Locale

/**
 * 按 caseId 把调用分派到不同的 lambda 实现，receiver 为各分支捕获的对象。
 */
class LambdaDispatcher3(
    val receiver: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * caseId picks the branch. receiver and o must have the types that branch casts to, or a
     * ClassCastException is thrown.
     */
    override fun invoke(o: Any?): Any? {
        // The when is an expression, so the last value of the chosen branch is what invoke
        // returns. Branches that end in a helper call pass that helper's result through unchanged.
        return when (caseId) {
            0 -> {
                // Returns the receiver itself and ignores o.
                receiver as PainterState
            }
            // Both casts run while the arguments are evaluated, before the helper is entered. A
            // mismatched receiver or o therefore throws without any of the helper's code running.
            1 -> {
                IndicatorLineNode.a(
                    receiver as IndicatorLineNode,
                    o as CacheDrawScope,
                )
            }
            // The cast is to Event<*> with a star projection, so the event's payload type is not
            // checked here.
            2 -> {
                LangSettingsActivity.handleEvent(
                    receiver as LangSettingsActivity,
                    o as Event<*>,
                )
            }
            // Forwards the chosen LanguageModel to the activity and returns whatever
            // onLanguageSelected yields.
            3 -> {
                LanguageSearchActivity.onLanguageSelected(
                    receiver as LanguageSearchActivity,
                    o as LanguageModel,
                )
            }
            // Cases 4 and 5 differ only in their state and strategy types. In both, o must be a
            // List, and the cast does not check its element type.
            4 -> {
                LazyGridState.Companion.c(receiver as LazyGridPrefetchStrategy, o as List<*>)
            }
            5 -> {
                LazyListState.Companion.d(receiver as LazyListPrefetchStrategy, o as List<*>)
            }
            // o may be null here because the cast is to Int? rather than Int.
            6 -> {
                LazyStaggeredGridIntervalContent.f(receiver as StaggeredGridItemSpan, o as Int?)
            }
            // As in case 6, a null o passes the cast because the target type is Float?.
            7 -> {
                LazyStaggeredGridState.c(receiver as LazyStaggeredGridState, o as Float?)
            }
            // o is cast twice. An EmbeddedPlayer that is not an EmbeddedPlayerImpl fails at the
            // second cast, after the listener cast has succeeded but before anything is added.
            8 -> {
                val listener = receiver as PlayerEventListener
                val player = o as EmbeddedPlayer
                val playerImpl = player as EmbeddedPlayerImpl
                // The listener is added while holding playerImpl.lock, so this cannot interleave
                // with other code that holds the same lock.
                synchronized(playerImpl.lock) {
                    playerImpl.listeners.add(listener)
                }
                // Branches that only have side effects return Unit as their result.
                Unit
            }
            // o is ignored, and TooltipErrorEvent is passed as it is, with nothing built from the
            // argument.
            9 -> {
                (receiver as TooltipViewModel).onEvent(TooltipErrorEvent)
                Unit
            }
            // Wraps the received Location in MVResult.Success and posts it to permissionState.
            10 -> {
                (receiver as LocationPermissionHelper).permissionState.postValue(
                    (
                        MVResult.Success(
                            o as Location,
                        )
                        ),
                )
                Unit
            }
            11 -> {
                val helper = receiver as MediaServiceHelper2
                // The position arrives as a Long and is narrowed to Int for reportProgress.
                val position = (o as Long).toInt()
                // userOverlayProvider is read once into a local. The null check and the player
                // read below therefore see the same session, even if the property is reassigned in
                // between.
                val session: PlayerSession1? = helper.userOverlayProvider
                // With no session, or a session without a player, the duration is 0. For example,
                // position 5000 with no session reports (5000, 0).
                val duration: Int = if (session != null) {
                    (session.player?.duration ?: 0L).toInt()
                } else {
                    0
                }
                // The duration goes through the same Long-to-Int narrowing as the position. Values
                // outside the Int range wrap rather than being clamped.
                helper.reportProgress(position, duration)
                Unit
            }
            // The selected timer value may be null, since the cast is to Int?.
            12 -> {
                MVUniversalAudioPlayerActivity.onTimerSelected(
                    receiver as MVUniversalAudioPlayerActivity,
                    o as Int?,
                )
            }
            // The receiver here is the NavHostController, not an activity. A null o makes the
            // non-null String cast throw.
            13 -> {
                ManageMemoryActivity.navigateToMemory(receiver as NavHostController, o as String)
            }
            // The branch only launches the intent through questReminderNotificationResult. It
            // never sees any outcome of that launch and returns Unit.
            14 -> {
                val activity = receiver as ManageNotificationsActivity
                val intent = o as Intent
                activity.questReminderNotificationResult.launch(intent)
                Unit
            }
            // The DAO call runs on whichever SQLiteConnection the caller supplies as o, and the
            // call's return value becomes the branch result.
            15 -> {
                MasterclassDao_Impl.executeInConnection(
                    receiver as MasterclassDao_Impl,
                    o as SQLiteConnection,
                )
            }
            // The backticks let the $ characters in the receiver's type name appear in Kotlin
            // source. o may be null, as the cast is to Int?.
            16 -> {
                (
                    receiver as kotlin.text.`MatcherMatchResult$groups$1`
                    ).a(o as Int?)
            }
            // The fragment to add is the captured receiver, and the FragmentTransaction arrives as
            // o. The helper's return value is passed back.
            17 -> {
                MediaConsumptionActivity.addPlayerFragment(
                    receiver as SeriesMvPlayerVideoFragment,
                    o as FragmentTransaction,
                )
            }
            // Any MVResult is accepted here, whatever its payload type.
            18 -> {
                MediaConsumptionActivity.onMediaResult(
                    receiver as MediaConsumptionActivity,
                    o as MVResult<*>,
                )
            }
            // A null activity yields NoPlayerDisposable(2) and leaves the window insets untouched.
            19 -> {
                (receiver as Activity?)?.let { activity ->
                    ViewHolderRef(
                        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                            .apply {
                                // Only the navigation bar is hidden. A swipe shows it transiently
                                // instead of restoring it permanently.
                                hide(WindowInsetsCompat.Type.navigationBars())
                                systemBarsBehavior =
                                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                            },
                        2,
                    )
                } ?: NoPlayerDisposable(2)
            }
            // Here o is the draw scope and the receiver is the brush, the opposite of most
            // branches. Because the run block ends with Unit, the branch returns Unit.
            20 -> {
                (o as DrawScope).run {
                    // With no offset or size given, the rectangle covers the whole draw area in
                    // the receiver's color.
                    drawRect(brush = (receiver as SolidColor))
                    Unit
                }
            }
            // The factory arrives as o and the tab is the receiver. One instance therefore builds
            // content for a single fixed tab with whatever factory it is given, and the created
            // value is returned.
            21 -> {
                (o as TabContentFactory).create(receiver as MeditationTab)
            }
            // The filter from o is always paired with true; this branch never produces any other
            // second value.
            22 -> {
                (receiver as MeditationTabViewModel2).updateFilters(
                    filter = Pair(o as ModalityMeditation.Filter, true),
                )
                Unit
            }
            23 -> {
                val model = receiver as MyNetworkHolderModel
                val binding = o as EpoxyDiffItemDiffLikesBinding
                val imageView = binding.networkImage
                // The image view, the model's networkImage and the placeholder_dummy drawable are
                // passed to loadImageNoCache in that order.
                loadImageNoCache(
                    imageView,
                    model.networkImage,
                    R.drawable.placeholder_dummy,
                )
                binding.networkName.setText(model.networkName)
                val dateView = binding.networkDate
                val root = binding.root
                val context = root.context
                val lastUpdate = model.lastUpdate
                // If lastUpdate is null, or formatDate returns null, the single format argument is
                // an empty string. Otherwise it is formatDate's result as a string.
                dateView.setText(
                    context.getString(
                        2132019170,
                        (lastUpdate?.let { formatDate(it) })?.toString() ?: "",
                    ),
                )
                // The click action from model.onItemClicked is attached to the binding's root, so
                // the whole root view responds and not just one child view.
                setOnClickAction(root, model.onItemClicked)
                // The content description is the name with spaces turned into underscores,
                // lowercased with Locale.ROOT so the result does not vary with the device locale.
                // For example, "My Network" becomes "my_network".
                root.contentDescription = model.networkName
                    .replace(" ", "_", false)
                    .lowercase(Locale.ROOT)
                Unit
            }
            // Cases 24 and 25 both call helpers on NavDestinationImpl with a String as o. The
            // receivers differ: a NavDeepLink here and a Bundle in case 25.
            24 -> {
                NavDestinationImpl.d(
                    receiver as NavDeepLink,
                    o as String,
                )
            }
            25 -> {
                NavDestinationImpl.a(
                    receiver as Bundle,
                    o as String,
                )
            }
            // DrawerState is the receiver and Density the argument. The helper's result is
            // returned unchanged.
            26 -> {
                NavigationDrawerKt.B(
                    receiver as DrawerState,
                    o as Density,
                )
            }
            // NavigationEventState is cast with a star projection, so its type argument is not
            // checked.
            27 -> {
                NavigationEventHandlerKt.j(
                    receiver as NavigationEventState<*>,
                    o as NavigationEventTransitionState,
                )
            }
            // Binds the title, member count and image from the model into the ItemNetworkBinding
            // views. Unlike case 23, no click action or content description is set here.
            28 -> {
                val model = receiver as NetworkEpoxyModel
                val binding = o as ItemNetworkBinding
                val titleView = binding.networkTitle
                val title = model.networkTitle
                titleView.setText(title)
                // The count is shown with a fixed suffix; for example, 12 becomes "12 members".
                binding.networkMembers.setText("${model.networkUsers} members")
                // loadImage is called with no placeholder argument, unlike the loadImageNoCache
                // call in case 23.
                loadImage(binding.networkImage, model.networkImage)
                Unit
            }
            else -> {
                // Every caseId not matched above, including negative ones, ends up here.
                NetworkLiveClassesActivity.invokeOpenLiveClass(
                    receiver as NetworkLiveClassesActivity,
                    o as LiveClassItem,
                )
            }
        }
    }
}
