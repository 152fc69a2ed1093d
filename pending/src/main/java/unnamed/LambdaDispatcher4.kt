/*
 * Runs one of 29 callback bodies, selected by the `kind` fixed at construction, so that a single
 * Function1 class can serve as many unrelated callbacks. Each branch casts `target` and the
 * argument to the types it expects, then either forwards both to a static helper or runs a short
 * body inline. A `kind` paired with a target or argument of the wrong type fails with
 * ClassCastException at the cast. Branches that only have side effects return Unit. Branch 16
 * returns a string resource id and branch 20 returns text. Any `kind` above 28 falls through to
 * the final branch.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.SwipeableState
import androidx.compose.material.TextKt
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentTransaction
import androidx.sqlite.SQLiteConnection
import com.bitmovin.player.core.cast.U
import com.bitmovin.player.event.PrivateCastEvent
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicDetailsActivity
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationActivity
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.core.common.MVAppTheme
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.meditation.offline.domain.model.SortingData
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ThemeSettingsActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import java.util.concurrent.CancellationException

/**
 * Runs one of several single-argument lambda bodies, chosen by [kind], against the captured [target].
 */
class LambdaDispatcher4(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> SnapshotMutableFloatStateImpl.a(target as SnapshotMutableFloatStateImpl, p1 as Float)
            1 -> SnapshotMutableIntStateImpl.a(target as SnapshotMutableIntStateImpl, p1 as Int)
            2 -> SnapshotMutableLongStateImpl.a(target as SnapshotMutableLongStateImpl, p1 as Long)
            3 -> SnapshotMutableStateImpl.a(target as SnapshotMutableStateImpl<Any?>, p1)
            4 -> {
                val activity = target as AllDownloadsActivity
                // The argument is nullable, and a null value leaves the current sort order
                // untouched. Otherwise the sort type is mapped through SortingMapper before it
                // reaches `sortBy`.
                val data = p1 as SortingData?
                if (data != null) {
                    activity.sortBy(SortingMapper.toSortOption(data.sortType))
                }
                Unit
            }
            5 -> StandAloneCourseConsumptionFragment.onConsumptionResult(target as StandAloneCourseConsumptionFragment, p1 as MVResult)
            6 -> StateRestorationTester.b(target as StateRestorationTester, p1 as DisposableEffectScope)
            7 -> StyleOuterNode.b(target as StyleOuterNode, p1 as GraphicsLayerScope)
            8 -> SwipeToDismissKt.c(target as DismissState, p1 as Density)
            9 -> SwipeableState.c(target as SwipeableState<Any?>, p1 as Float)
            10 -> {
                val sink = target as ErrorSink
                val error = p1 as Throwable
                // Cancellation is the normal way coroutine work ends, so it is not forwarded to
                // the sink. Every other Throwable reaches `onError`.
                if (error !is CancellationException) {
                    sink.onError(error)
                }
                Unit
            }
            11 ->
                TextContextMenuModifierKt.b(target as TextContextMenuBuilderScope, p1 as (TextContextMenuBuilderScope) -> Unit)
            12 -> TextFieldCoreModifierNode.a(target as TextFieldCoreModifierNode, p1 as LayoutCoordinates)
            13 -> TextKt.f(target as TextLinkStyles, p1 as AnnotatedString.Range<LinkAnnotation>)
            14 -> ThemeSettingsActivity.selectTheme(target as ThemeSettingsActivity, p1 as MVAppTheme)
            15 -> TodayDao_Impl.readToday(target as TodayDao_Impl, p1 as SQLiteConnection)
            16 -> {
                val state = target as TodayState
                // The cast only checks the argument's type, and its value plays no part in the
                // result.
                p1 as Int
                // Returns a string resource id rather than a string: a `programsType` of 1 selects
                // the free-programs title, and any other value selects the your-programs title.
                if (state.config.programsType == 1) {
                    com.obdavex.mva.core.R.string.free_programs_for_you
                } else {
                    com.obdavex.mva.core.R.string.your_programs
                }
            }
            17 ->
                TopicAudienceActivity.onAudienceState(target as TopicAudienceActivity, p1 as AudienceViewState)
            18 ->
                TopicDetailsActivity.onAudienceState(target as TopicDetailsActivity, p1 as AudienceViewState)
            19 -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are registered in the order first, second, third, so they get
                // descriptor indices 0, 1 and 2. Each element reuses the descriptor of the
                // matching component serializer.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            20 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                // A null variance marks a star projection, which is rendered as "*" whatever the
                // type is.
                if (variance == null) {
                    "*"
                } else {
                    // A TypeReference is rendered through its own method. Any other type,
                    // including a null one, falls back to toString. With type text T, OUT gives
                    // "out T", IN gives "in T" and INVARIANT gives "T" unchanged.
                    val typeString = (type as? TypeReference)?.a(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            21 -> U.b(target as U, p1 as PrivateCastEvent.PlayerState)
            22 -> {
                val model = target as MediaResourceViewModel
                val related = p1 as RelatedMeditationUiModel
                model.toggleRelatedFavourite(related)
                Unit
            }
            23 -> {
                val model = target as MVAudioPlayerViewModel
                val media = p1 as MediaUiModel
                // A missing media URL is passed on as an empty string, so the view model always
                // receives a non-null value.
                model.onAmbientMediaChanged(media.id, media.mediaUrl ?: "")
                Unit
            }
            24 ->
                UnsplashImageConfirmationActivity.addFragment(target as UnsplashImageConfirmationActivity, p1 as FragmentTransaction)
            25 -> {
                val model = target as UserHolderModel
                val binding = p1 as GuestItemBinding
                // Read-only rows get no click action and are marked non-clickable. Editable rows
                // get a click action built from BindingLambdaDispatcher kind 10 with the binding
                // and model.
                if (!model.isReadOnly) {
                    ViewExtensions.setClickAction(binding.root, BindingLambdaDispatcher(binding, model, 10))
                } else {
                    binding.root.isClickable = false
                }
                // The row for the logged-in user shows "You" instead of the guest's name. The same
                // id comparison hides that row's action button below.
                val name = if (model.guestId() == model.loggedInUserId) "You" else model.guestName
                binding.nameText.text = name
                ImageViewExtensions.loadImage(binding.guestImage, model.imageUrl, 2131232044)
                if (model.isReadOnly) {
                    binding.headlineText.visibility = View.GONE
                } else {
                    val headline = model.headline
                    // Headline text is set and shown only for a non-null, non-empty headline.
                    if (headline != null && headline.length > 0) {
                        binding.headlineText.visibility = View.VISIBLE
                        binding.headlineText.text = model.headline
                    }
                }
                binding.actionButton.visibility =
                    if (model.guestId() == model.loggedInUserId) View.GONE else View.VISIBLE
                // Status picks the action. "outcoming" gets one icon and a GuestLambdaDispatcher
                // of kind 0. "accepted" hides the button and shows the accepted icon. Any other
                // status gets a different icon, a GuestLambdaDispatcher of kind 1, and a hidden
                // state view.
                when (model.status) {
                    "outcoming" -> {
                        binding.actionButton.setImageResource(2131231454)
                        binding.actionButton.visibility =
                            if (model.guestId() == model.loggedInUserId) View.GONE else View.VISIBLE
                        ViewExtensions.setClickAction(binding.actionButton, GuestLambdaDispatcher(model, 0))
                        binding.acceptedIcon.visibility = View.GONE
                    }
                    "accepted" -> {
                        binding.actionButton.visibility = View.GONE
                        binding.acceptedIcon.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.actionButton.setImageResource(2131231452)
                        binding.actionButton.visibility =
                            if (model.guestId() == model.loggedInUserId) View.GONE else View.VISIBLE
                        ViewExtensions.setClickAction(binding.actionButton, GuestLambdaDispatcher(model, 1))
                        binding.stateView.visibility = View.GONE
                        binding.acceptedIcon.visibility = View.GONE
                    }
                }
                // This check runs last, so a read-only row always ends with the state view visible
                // and the action button hidden, whatever the status branch set.
                if (model.isReadOnly) {
                    binding.stateView.visibility = View.VISIBLE
                    binding.actionButton.visibility = View.GONE
                }
                Unit
            }
            26 -> UserJavascriptInterfaceBase.C(target as Gender, p1 as BrazeUser)
            27 -> {
                val adapter = target as VideoMarkerAdapter
                val index = p1 as Int
                // Indices outside the list are ignored. For example, with three markers an index
                // of 3 or -1 changes nothing and fires no callback.
                if (index >= 0 && index < adapter.videoMarkers.size) {
                    // Every marker is cleared before the chosen one is set, so exactly one marker
                    // ends up selected.
                    for (marker in adapter.videoMarkers) {
                        marker.isSelected = false
                    }
                    adapter.videoMarkers[index].isSelected = true
                    // Reassigning the delegated property notifies its observers of the new selection.
                    adapter.videoMarkers = adapter.videoMarkers
                    // The callback receives the newly selected marker only after the list has been
                    // reassigned.
                    adapter.onMarkerSelected(adapter.videoMarkers[index])
                }
                Unit
            }
            28 -> {
                val items = target as SnapshotStateList<*>
                val scope = p1 as LazyListScope
                // Emits one lazy row per element in the list. A null key means rows are identified
                // by position. Each row's content type comes from IndexLambdaDispatcher kind 20,
                // and its content from ItemLambdaDispatcher kind 1 wrapped as a composable lambda.
                scope.items(
                    items.size,
                    null,
                    IndexLambdaDispatcher(items, 20),
                    composableLambdaInstance(802480018, true, ItemLambdaDispatcher(items, 1))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            else -> WideNavigationRailStateImpl.Companion.b(target as AnimationSpec<Float>, p1 as WideNavigationRailValue)
        }
}
