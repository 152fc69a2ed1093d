/*
 * Stands in for many different one-argument functions with one class: kind, fixed at construction,
 * picks a case in invoke, and target holds the object that case works on. invoke casts target and
 * arg to the types that case expects and forwards them, returning the result as Any?. Cases that
 * only cause side effects return Unit. A target or argument of the wrong type for its kind throws
 * ClassCastException when invoked, and every kind outside 0 to 28, negatives included, falls to
 * the SnapshotMutableDoubleStateImpl case.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.layout.RulerAlignmentKt
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.EditCommand
import androidx.lifecycle.viewModelScope
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.sales.presentation.view.activity.SalesActivity
import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity
import com.obdavex.mva.search.presentation.view.activity.SearchActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicDetailsActivity
import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

/**
 * Both fields are read-only, so an instance runs the same case on every call.
 */
class FunctionDispatcher(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Needed for the cast to () -> Unit in case 3; function types are erased at runtime, so only
     * the Function0 interface is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> ReactionListTypeActivity.onViewModelStateChanged((target as ReactionListTypeActivity), (arg as ListViewState))
            1 -> ReceiveContentNode.a((target as ReceiveContentNode), (arg as DragAndDropEvent))
            2 -> RecordingInputConnection.a((target as RecordingInputConnection), (arg as EditCommand))
            // Runs the stored no-argument function and ignores arg.
            3 -> {
                (target as () -> Unit).invoke()
                Unit
            }
            4 -> RememberNavigationEventDispatcherOwnerKt.a((target as NavigationEventDispatcher), (arg as DisposableEffectScope))
            5 -> RemoveFromCustomAttributeArrayStep.a((target as StepData), (arg as BrazeUser))
            6 -> {
                (arg as DrawScope).drawLayer((target as ScaledContentLayer).layer)
                Unit
            }
            7 -> RoomSQLiteQuery.b((target as RoomSQLiteQuery), (arg as SQLiteStatement))
            8 -> RulerAlignmentKt.d((target as Measurable), (arg as Placeable.PlacementScope))
            9 -> {
                (target as ResourceHandle).dispose()
                Unit
            }
            10 -> SalesActivity.onUiEvent((target as SalesActivity), (arg as Event))
            11 -> SalesSuccessActivity.onLiveDataChanged((target as SalesSuccessActivity), (arg as String))
            12 -> SearchActivity.onSearchEvent((target as SearchActivity), (arg as Event))
            13 -> SearchBarKt.B((target as SearchBarState), (arg as LayoutCoordinates))
            14 -> {
                val binding = arg as TopicItemBinding
                val topicName: Int? = (target as TopicItem).topicName
                // The topic name is a string resource id; when it is null the text view is set to
                // an empty string rather than left unchanged.
                binding.textView.text = topicName?.let { binding.root.resources.getString(it) } ?: ""
                Unit
            }
            15 -> {
                val viewModel = target as PeopleSearchViewModel
                val userId = arg as String
                // Starts followUser in the view model's scope and returns Unit at once, without
                // waiting for the follow to finish; the coroutine is cancelled if the view model
                // is cleared.
                viewModel.viewModelScope.launch { viewModel.followUser(userId) }
                Unit
            }
            16 -> SecureTextFieldController.a((target as SecureTextFieldController), (arg as FocusState))
            17 -> SelectionGesturesKt.a((target as MouseSelectionObserver), (arg as PointerInputChange))
            18 -> {
                val descriptor = target as SerialDescriptorData
                val index = arg as Int
                // Formats one element as "name: serialName"; for example, index 0 with name "id"
                // and element serial name "kotlin.String" gives "id: kotlin.String". The index
                // must be valid for both collections.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            // Returns the target itself and ignores arg, acting as a fixed supplier.
            19 -> target as KSerializer<*>
            20 -> SeriesCategoriesActivity.onCategoriesResult((target as SeriesCategoriesActivity), (arg as MVResult<*>))
            21 -> SeriesCategoryFragment.onMediaListResult((target as SeriesCategoryFragment), (arg as MVResult<*>))
            22 -> SeriesDetailsActivity.onChannelResult((target as SeriesDetailsActivity), (arg as MVResult<*>))
            23 -> SeriesTopicActivity.onTopicResult((target as SeriesTopicActivity), (arg as MVResult<*>))
            24 -> SeriesTopicDetailsActivity.onTopicDetailsResult((target as SeriesTopicDetailsActivity), (arg as MVResult<*>))
            25 -> ShortsFragment.onShortsEvent((target as ShortsFragment), (arg as Event))
            26 -> {
                // The Animatable value must be a Number, so a Float, Double or Int all work; it
                // becomes a uniform scale, so 0.8 sets both scaleX and scaleY to 0.8.
                val floatValue: Float = ((target as Animatable<*, *>).value as Number).toFloat()
                val graphicsLayer: GraphicsLayerScope = (arg as GraphicsLayerScope)
                graphicsLayer.scaleX = floatValue
                graphicsLayer.scaleY = floatValue
                Unit
            }
            // Returns a Boolean test that is true when the reaction count's type equals the target
            // type under equals.
            27 -> (arg as ReactionTypeCount).type == (target as ReactionType)
            28 -> SlotTable.a((target as SlotTable), (arg as MovableContentStateReference))
            else -> SnapshotMutableDoubleStateImpl.a((target as SnapshotMutableDoubleStateImpl), (arg as Double))
        }
    }
}
