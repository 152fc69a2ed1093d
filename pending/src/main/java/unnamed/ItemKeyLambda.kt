/*
 * Provides one Function1 object for many unrelated callbacks: list keys, Compose offsets and
 * transitions, navigation option blocks, SQLiteConnection calls, semantics setup and view
 * inflation. invoke casts its argument to the type the chosen case expects, then returns a result,
 * or Unit when the case only changes the receiver. Some cases create further instances, so case 13
 * depends on case 14 and case 15 on case 16.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.mva.database.entities.eve.EveResponseDao_Impl
import com.obdavex.mva.database.entities.eve.EveThreadDao_Impl
import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.domain.model.EveOnboardingGoal
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

// Several small lambdas share this class; caseIndex picks the body that runs.
class ItemKeyLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        // Each branch casts without checking, so an argument of the wrong type throws
        // ClassCastException. Any caseIndex not listed, including a negative one, reaches the
        // final else.
        when (caseIndex) {
            0 -> return (it as EveOnboardingGoal).id
            1 -> {
                it as TextLayoutResult
                return Unit
            }
            2 -> {
                // Turns string keys into Recommendation.Type values, each paired with a new
                // Animatable that starts at the stored Float. valueOf throws
                // IllegalArgumentException for a name that is not an enum constant.
                val map = it as Map<*, *>
                return map.map { (key, value) ->
                    Pair(EveOnboardingChat.Recommendation.Type.valueOf(key as String), Animatable(value as Float))
                }.toMap()
            }
            // Offsets by the full height: a size of 200x80 gives IntOffset(0, 80), and case 4
            // gives IntOffset(0, -80).
            3 -> return IntOffset(0, (it as IntSize).height)
            4 -> return IntOffset(0, -(it as IntSize).height)
            5 -> return (it as EveOnboardingRecommendation).rowId
            // Keys by the runtime class name of content, so two recommendations whose content has
            // the same class get the same key.
            6 -> return (it as EveOnboardingRecommendation).content::class.simpleName
            7 -> return LiveLinkUtils.fromList(it as List<*>)
            8 -> return (it as Author).authorName
            9 -> return EveQuizActivity.applyNavOptions(it as NavOptionsBuilder)
            10 -> return EveQuizActivity.applyPopUpTo(it as PopUpToBuilder)
            11 -> return EveQuizActivity.applyPopUpToOptions(it as PopUpToBuilder)
            12 -> return EveQuizActivity.applyQuizNavOptions(it as NavOptionsBuilder)
            13 -> {
                (it as NavOptionsBuilder).popUpTo("question", ItemKeyLambda(14) as PopUpToBuilder.() -> Unit)
                return Unit
            }
            14 -> {
                (it as PopUpToBuilder).inclusive = true
                return Unit
            }
            15 -> {
                it as AnimatedContentTransitionScope<*>
                // Slides the new content in using the offset from SharedLambda(26) and the old
                // content out using case 16, fades both, and joins them into one ContentTransform.
                return (slideInHorizontally(initialOffsetX = SharedLambda(26) as (Int) -> Int) + fadeIn())
                    .togetherWith(slideOutHorizontally(targetOffsetX = ItemKeyLambda(16) as (Int) -> Int) + fadeOut())
            }
            // A full width of 360 gives -360, so the outgoing content leaves toward the left edge.
            16 -> return -(it as Int)
            17 -> return EveResponseDao_Impl.runDeleteAllStatement(it as SQLiteConnection)
            18 -> return EveThreadDao_Impl.queryAllThreads(it as SQLiteConnection)
            19 -> return EveThreadDao_Impl.clearAllThreads(it as SQLiteConnection)
            20 -> return EveThreadDao_Impl.runThreadStatement(it as SQLiteConnection)
            21 -> {
                (it as SemanticsPropertyReceiver).contentDescription = "cta_dismiss_eve_welcome"
                return Unit
            }
            22 -> {
                it as String
                return "?"
            }
            23 -> return EventDetailsActivity.applyItem(it as EventDetailsItem)
            24 -> return EventDetailsActivity.bindItem(it as EventDetailsItem)
            25 -> return EventDetailsActivity.mapItem(it as EventDetailsItem)
            26 -> return EventDetailsActivity.resolveItem(it as EventDetailsItem)
            27 -> return EventDuplicationValidatorDataStoreProvider.Companion.d(it as Map.Entry<*, *>)
            28 -> {
                val context = it as Context
                // With a null root and attachToRoot false, the inflated view has no parent, and
                // the caller must add it to a hierarchy.
                return LayoutInflater.from(context).inflate(R.layout.item_info_discussion, null, false)
            }
            else -> return EventInviteFragment.mapInviteItem(it as EventInviteItem)
        }
    }
}
