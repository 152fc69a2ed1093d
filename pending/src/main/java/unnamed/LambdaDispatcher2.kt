/*
 * Runs one of many unrelated single-argument bodies, chosen by arity. These include preview-click
 * handlers, DAO queries, navigation pop-up options, semantics descriptions, a gradient overlay,
 * referral response unwrapping, entry key lookup and a back-press handler. Each body casts p1 to
 * the type it expects, so a mismatched argument throws ClassCastException. Arities 0 to 28 select
 * specific bodies, and any other value falls through to the back-press handler.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.content.internal.a
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.mva.core.compose.view.ignoreAudioPreviewClick
import com.obdavex.mva.core.compose.view.ignoreCoursePreviewClick
import com.obdavex.mva.core.compose.view.ignoreFilePreviewClick
import com.obdavex.mva.core.compose.view.ignorePdfPreviewClick
import com.obdavex.mva.core.compose.view.ignoreSoundPreviewClick
import com.obdavex.mva.core.compose.view.ignoreVideoPreviewClick
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.database.entities.dao.QuestResourceDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchDao_Impl
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import io.getstream.chat.android.models.Channel
import java.io.IOException

// `arity` selects which lambda body runs.
class LambdaDispatcher2(val arity: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (arity) {
        // Arities 0 to 5 all take a QuestResourceData and differ only in which preview kind they
        // ignore.
        0 -> ignoreAudioPreviewClick(p1 as QuestResourceData)
        1 -> ignoreCoursePreviewClick(p1 as QuestResourceData)
        2 -> ignoreFilePreviewClick(p1 as QuestResourceData)
        3 -> ignorePdfPreviewClick(p1 as QuestResourceData)
        4 -> ignoreSoundPreviewClick(p1 as QuestResourceData)
        5 -> ignoreVideoPreviewClick(p1 as QuestResourceData)
        // Runs the query on the connection it is given and returns the result.
        6 -> QuestResourceDao_Impl.queryResources(p1 as SQLiteConnection)
        7 -> (p1 as QuestMeditations).meditations
        // Pops back to the "results" route. The pop-up options come from a new dispatcher with
        // arity 9, so the options used here are defined by that branch.
        8 -> {
            (p1 as NavOptionsBuilder).popUpTo("results", LambdaDispatcher2(9) as PopUpToBuilder.() -> Unit)
            Unit
        }
        // With inclusive set to false, popping stops above "results" and leaves that destination
        // on the stack.
        9 -> {
            (p1 as PopUpToBuilder).inclusive = false
            Unit
        }
        10 -> ReactionListFragment.buildReactionModels(p1 as com.airbnb.epoxy.d)
        11 -> ReactionListFragment.handleState(p1 as ReactionListState)
        12 -> a(p1 as DragAndDropEvent)
        13 -> {
            // Only checks that the argument is a Channel and returns Unit.
            p1 as Channel
            Unit
        }
        14 -> RecentSearchDao_Impl.queryRecentSearches(p1 as SQLiteConnection)
        15 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "channel_section_title"
            Unit
        }
        16 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "channels_section"
            Unit
        }
        17 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "new_episodes_section"
            Unit
        }
        18 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "new_episodes_title"
            Unit
        }
        19 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "screen_recordings"
            Unit
        }
        20 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "channel_title"
            Unit
        }
        21 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "recording_item"
            Unit
        }
        22 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "recording_item"
            Unit
        }
        23 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "recording_item"
            Unit
        }
        24 -> {
            val scope = p1 as ContentDrawScope
            // The content is drawn before the rectangle, so the gradient covers it. Reversing the
            // two calls would hide the gradient under the content.
            scope.drawContent()
            // The stops start at 0.5, so the top half stays transparent. Over the bottom half it
            // darkens to opaque black at the bottom edge.
            scope.drawRect(
                brush = Brush.verticalGradient(
                    0.5f to Color.Black.copy(alpha = 0.0f),
                    1.0f to Color.Black.copy(alpha = 1.0f)
                )
            )
            Unit
        }
        // A null response or null data both throw IOException, so the caller sees a failure
        // instead of a null value.
        25 -> (p1 as ReferralAPIResponse?)?.data ?: throw IOException("Empty response data")
        26 -> {
            val entry = p1 as FileEntry
            val defaultMapper = EntryMappers.defaultMapper
            // The result is whatever EntryKeys.fromKey returns for the entry's key.
            EntryKeys.fromKey(entry.key)
        }
        27 -> RetainedValuesStoreRegistry.a(p1)
        28 -> RoomRawQuery.a(p1 as SQLiteStatement)
        else -> SalesRouterActivity.handleBackPress(p1 as OnBackPressedCallback)
    }
}
