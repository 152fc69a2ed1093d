/*
 * Packs many small one-argument lambdas into one class. Two captured values sit in firstArg and
 * secondArg. invoke casts them and its own argument to the types the selected case expects, then
 * runs that case. Most cases forward straight to a static helper, such as the DAO helpers that
 * take an SQLiteConnection or the Compose and LiveData helpers. A few run inline UI logic on
 * MutableState values or a LazyListScope. Any caseIndex outside 0 to 28, negatives included, runs
 * the last branch, and a value of the wrong type fails at its cast.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.material.SwipeableState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.TextActionsKt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.bitmovin.media3.common.util.Consumer
import com.bitmovin.player.api.advertising.vast.macro.VastMacroScope
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao_Impl
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao_Impl
import com.obdavex.mva.database.entities.course.`StandAloneCoursesDao_Impl$getPaginatedStandAloneCourses$1`
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao_Impl
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesMetaDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesMetaEntity
import com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState
import kotlin.Unit
import kotlin.jvm.internal.Ref

// One Function1 shared by several call sites; caseIndex selects the body to run.
class DispatchFunction1(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Takes the function first and the case index before the second value, then forwards them in
     * primary-constructor order, so the function ends up in firstArg.
     */
    constructor(function: Function1<*, *>, caseIndex: Int, secondArg: Any?) :
        this(function, secondArg, caseIndex)

    /**
     * Every branch casts p1 too, so a null p1 where a non-null type is cast throws instead of
     * reaching the helper; the branch result, often Unit, is what the caller receives.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Uses the announcement from the captured UI state rather than the incoming string.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val updateProgressBarMetadata = firstArg as (Any?) -> Any?
            val progress = secondArg as SingleAnnouncementUiState
            // This cast only checks the argument's type; the string value is not used afterwards.
            p1 as String
            updateProgressBarMetadata.invoke(progress.announcement)
            Unit
        }

        // Forwards the captured Parcel and ClassLoader, with p1 as a nullable Int, to the
        // generated CREATOR helper.
        1 -> `SnapshotStateList$Companion$CREATOR$1`.a(
            firstArg as Parcel,
            secondArg as ClassLoader,
            p1 as Int?
        )

        // Sizes a view from a dimension resource when a binding arrives.
        2 -> {
            val config = firstArg as HeightConfig
            val holder: BindingHolder = secondArg as ItemBinder
            val binding = p1 as ItemBinding
            // The dimension is resolved through the incoming binding's resources but written to
            // the holder's own binding; if that binding, its sizedView or its layoutParams is
            // null, the safe-call chain changes nothing.
            val height = binding.root.resources.getDimensionPixelOffset(config.heightRes)
            (holder.binding as ItemBinding?)?.sizedView?.layoutParams?.height = height
            Unit
        }

        // Cases 3 to 7, 9, 14, 19 and 27 pass captured DAO arguments plus the connection in p1 to
        // a DAO helper; argument order follows each helper, e.g. case 4 passes the key string
        // before the DAO.
        3 -> StandAloneCoursesDao_Impl.insertCourseConsumption(
            firstArg as StandAloneCoursesDao_Impl,
            secondArg as StandAloneCourseConsumptionEntity,
            p1 as SQLiteConnection
        )

        4 -> StandAloneCoursesDao_Impl.findCourseConsumption(
            firstArg as String,
            secondArg as StandAloneCoursesDao_Impl,
            p1 as SQLiteConnection
        )

        // List<Nothing> is an unchecked cast, so element types are not verified here.
        5 -> StandAloneCoursesDao_Impl.insertStandAloneCourses(
            firstArg as StandAloneCoursesDao_Impl,
            secondArg as List<Nothing>,
            p1 as SQLiteConnection
        )

        // Pairs the captured raw query with the DAO for a paginated read on the given connection.
        6 -> `StandAloneCoursesDao_Impl$getPaginatedStandAloneCourses$1`.queryPagingRows(
            firstArg as RoomRawQuery,
            secondArg as StandAloneCoursesDao_Impl,
            p1 as SQLiteConnection
        )

        7 -> StoriesDao_Impl.insertStories(
            firstArg as StoriesDao_Impl,
            secondArg as List<Nothing>,
            p1 as SQLiteConnection
        )

        // Fills the lazy list from the story state: one loading item while loading; otherwise an
        // action-button item on error, a done item when data is present, and nothing at all when
        // neither applies.
        8 -> {
            val scope = p1 as LazyListScope
            if (!(firstArg as StoryInfoViewState).isLoading) {
                // Errors win over data: a loaded state with both a network error and non-null data
                // shows only the action button, which runs the captured callback from secondArg.
                if (firstArg.isGenericError || firstArg.isNetworkError) {
                    scope.item(content = ActionButtonLambda(secondArg as () -> Unit, 9))
                } else if (firstArg.data != null) {
                    scope.item(content = DoneActionLambda(firstArg, 15))
                }
            } else {
                scope.item(content = StoryInfoContent.loadingItem)
            }
            Unit
        }

        9 -> StoriesMetaDao_Impl.insertStoriesMeta(
            firstArg as StoriesMetaDao_Impl,
            secondArg as StoriesMetaEntity,
            p1 as SQLiteConnection
        )

        // Forwards the captured ref and node together with the traversable node being visited.
        10 -> StyleOuterNode.a(
            firstArg as Ref.ObjectRef<*>,
            secondArg as StyleOuterNode,
            p1 as TraversableNode
        )

        // Passes secondArg before firstArg to match the helper's parameter order, and hands p1
        // over uncast.
        11 -> SwipeableState.Companion.b(
            secondArg as AnimationSpec<*>,
            firstArg as (Float) -> Unit,
            p1
        )

        // Forwards the node interaction, the semantics node and the string-supplying lambda given
        // as p1.
        12 -> TextActionsKt.c(
            firstArg as SemanticsNodeInteraction,
            secondArg as SemanticsNode,
            p1 as () -> String?
        )

        // Passes the captured picker state and colors with the draw scope given as p1.
        13 -> TimePickerKt.G(
            firstArg as AnalogTimePickerState,
            secondArg as TimePickerColors,
            p1 as ContentDrawScope
        )

        14 -> TodayDao_Impl.insertQuoteOfTheDay(
            firstArg as TodayDao_Impl,
            secondArg as QuoteOfTheDayEntity,
            p1 as SQLiteConnection
        )

        // Forwards the captured draw function and scope with the cache draw scope given as p1.
        15 -> TooltipScopeImpl.a(
            firstArg as (DrawScope, Float) -> Unit,
            secondArg as TooltipScopeImpl,
            p1 as CacheDrawScope
        )

        // Forwards the captured string ref and activity with the nullable result string.
        16 -> TopicAudienceActivity.handleResult(
            firstArg as Ref.ObjectRef<String?>,
            secondArg as TopicAudienceActivity,
            p1 as String?
        )

        // Forwards the search text with the captured view model and fragment.
        17 -> TopicsListFragment.onSearchTextChanged(
            firstArg as TopicsListViewModel,
            secondArg as TopicsListFragment,
            p1 as String?
        )

        // Forwards the captured view state and fragment, with the view model arriving as p1.
        18 -> TopicsListFragment.renderBinding(
            firstArg as TopicListViewState,
            secondArg as TopicsListFragment,
            p1 as TopicsListViewModel
        )

        19 -> TrackResourceDao_Impl.insertItemOn(
            firstArg as TrackResourceDao_Impl,
            secondArg as TrackResourceEntity,
            p1 as SQLiteConnection
        )

        // Cases 20 and 21 both pass p1 uncast; case 20 reads the mediator from secondArg, while
        // case 21 reads it from firstArg.
        20 -> Transformations.b(
            secondArg as MediatorLiveData<*>,
            firstArg as Function1<*, LiveData<Any?>>,
            p1
        )

        21 -> Transformations.c(
            firstArg as MediatorLiveData<Any?>,
            secondArg as Function<*, *>,
            p1
        )

        // Opens the player for the chosen related audio, passing its id and an empty Bundle.
        22 -> {
            val context = firstArg as Context
            val isSetQueueDialogOpen = secondArg as MutableState<Boolean>
            val audio = p1 as RelatedMeditationUiModel
            // The queue dialog's state is set to closed before the launch call.
            isSetQueueDialogOpen.value = false
            MVUniversalAudioPlayerActivity.Companion.launch(context, audio.id, Bundle.EMPTY)
            Unit
        }

        23 -> {
            val smartDownloadController = firstArg as MVAudioPlayerViewModel
            val isSmartDownloadDialogOpen = secondArg as MutableState<Boolean>
            // Any non-null string, even an empty one, deletes the download; the dialog state is
            // set to closed in both outcomes.
            if (p1 as String? != null) {
                smartDownloadController.deleteDownload()
            }
            isSmartDownloadDialogOpen.value = false
            Unit
        }

        // Passes secondArg first and a nullable Long from p1, matching the helper's order.
        24 -> UpdatableAnimationState.a(
            secondArg as UpdatableAnimationState,
            firstArg as (Long) -> Unit,
            p1 as Long?
        )

        25 -> {
            val goToSettings = firstArg as () -> Unit
            val screenNavAction = secondArg as MutableState<ScreenNavAction?>
            // A null p1 runs the settings callback; a non-null p1 must be a ScreenNavAction and is
            // stored in the state, otherwise the cast throws.
            if (p1 == null) {
                goToSettings.invoke()
            } else {
                screenNavAction.value = p1 as ScreenNavAction
            }
            Unit
        }

        // Forwards the captured string and nullable Int with the user from p1.
        26 -> UserJavascriptInterfaceBase.F(
            firstArg as String,
            secondArg as Int?,
            p1 as BrazeUser
        )

        // Looks up a user by the captured key string on the connection given as p1.
        27 -> UsersDao_Impl.queryUserByAuth0Id(
            firstArg as String,
            secondArg as UsersDao_Impl,
            p1 as SQLiteConnection
        )

        // Case 28 passes a byte array and consumer; the else branch below catches every remaining
        // index.
        28 -> com.bitmovin.player.core.v0.a.b(
            firstArg as com.bitmovin.player.core.v0.a,
            secondArg as ByteArray,
            p1 as Consumer<*>
        )

        else -> com.bitmovin.player.core.d.a.b(
            firstArg as VastMacroScope,
            secondArg as com.bitmovin.player.core.d.a,
            p1 as com.bitmovin.player.core.d.d
        )
    }
}
