/*
 * A no-argument function object that runs one of six actions, chosen by the integer branch. Its
 * four untyped fields are cast to different types in each branch. Branches 0, 1 and 3 open quest
 * details for three kinds of quest and then call back. Branch 2 hands its fields to the Compose
 * animation function a. Branch 4 adds a masterclass signup to the calendar. Any other branch calls
 * g0.a. The constructors differ only in argument order and types. invoke casts without checking,
 * so a branch must be given fields of the types it expects, or a ClassCastException is thrown.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.a

import com.braze.managers.g0
import com.obdavex.mva.core.extensions.addToCalendar
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.programs.domain.model.MLQuest
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

class SwitchableAction : Function0<Any?> {
    /**
     * Selects the case in invoke. Values 0 to 4 have their own handlers, and anything else,
     * including the 5 set by the four-string constructor, goes to the else branch.
     */
    @JvmField
    val branch: Int

    /**
     * Branches 0, 1, 3 and 4 treat this as an Android Context. Branch 2 passes it unchanged to a.
     * The else branch casts it to String.
     */
    @JvmField
    val context: Any?

    @JvmField
    val tag: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val callback: Any?

    constructor(payload: Any?, context: Context?, tag: String?, callback: Function<*>?, branch: Int) {
        // The arguments come as payload, context, tag, unlike the second constructor, but both
        // fill the same fields.
        this.branch = branch
        this.payload = payload
        this.context = context
        this.tag = tag
        this.callback = callback
    }

    constructor(context: Any?, payload: Any?, tag: Any?, callback: Any?, branch: Int) {
        this.branch = branch
        this.context = context
        this.payload = payload
        this.tag = tag
        this.callback = callback
    }

    constructor(tag: String?, context: String?, payload: String?, callback: g0?) {
        // The branch is fixed at 5, which has no case of its own, so invoke always routes these
        // instances to g0.a.
        this.branch = 5
        this.tag = tag
        this.context = context
        this.payload = payload
        this.callback = callback
    }

    override fun invoke(): Any? {
        when (this.branch) {
            0 -> {
                val context = context as Context
                val quest = payload as EnrolledQuest
                val source = tag as String
                // The callback is nullable here. When it is null, only the navigation happens.
                val onItemClick = callback as ((EnrolledQuest, Boolean) -> Unit)?
                QuestDetailsNavigator.startQuestDetails(
                    QuestDetailsComposeActivity.Companion,
                    context,
                    quest.getId(),
                    null,
                    null,
                    false,
                    source,
                    null,
                    null,
                    false,
                    3836
                )
                // The quest and true are passed after the details screen has been started.
                onItemClick?.invoke(quest, true)
                return Unit
            }
            1 -> {
                val quest = payload as EveOnboardingRecommendation.Content.Quest
                val context = context as Context
                val source = tag as String
                // This cast is to a non-null type, so branch 1 needs a callback. A null one makes
                // the cast throw before navigation.
                val onOpened = callback as Function0<*>
                // The id comes from getIdAsInteger here, while branches 0 and 3 use getId.
                QuestDetailsNavigator.startQuestDetails(
                    QuestDetailsComposeActivity.Companion,
                    context,
                    quest.getIdAsInteger(),
                    null,
                    null,
                    false,
                    source,
                    null,
                    null,
                    false,
                    3836
                )
                onOpened.invoke()
                return Unit
            }
            2 -> {
                val animationState = payload as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
                val animationSpec = callback as InfiniteRepeatableSpec<Any?>
                // This is the only numbered branch that returns something other than Unit: it
                // passes back whatever a returns.
                return a(
                    context,
                    animationState,
                    tag,
                    animationSpec
                )
            }
            3 -> {
                val context = context as Context
                val mLQuest = payload as MLQuest
                val source = tag as String
                val onItemClick = callback as ((MLQuest) -> Unit)?
                QuestDetailsNavigator.startQuestDetails(
                    QuestDetailsComposeActivity.Companion,
                    context,
                    mLQuest.getId(),
                    null,
                    null,
                    false,
                    source,
                    null,
                    null,
                    false,
                    3836
                )
                onItemClick?.invoke(mLQuest)
                return Unit
            }
            4 -> {
                val masterclass = payload as Masterclass?
                val context = context as Context
                val callString = tag as String
                val onSuccess = callback as (Masterclass) -> Unit
                // A null masterclass, signup or start time each ends the action quietly, with no
                // calendar entry and no callback.
                if (masterclass != null) {
                    val myMasterclassSignUp = masterclass.getMySignup()
                    if (myMasterclassSignUp != null) {
                        val instant = myMasterclassSignUp.getStartTime()
                        if (instant != null) {
                            val eventStartTimeInMillis = instant.toEpochMilliseconds()
                            // The calendar entry lasts one hour
                            val eventEndTimeInMillis = 3600000 + eventStartTimeInMillis
                            val title = context.getString(
                                com.obdavex.mva.core.R.string.masterclass_calendar_title,
                                masterclass.getTitle()
                            )
                            // onSuccess runs only when addToCalendar returns true, so a failed
                            // insert gives the caller no signal beyond the callback not running.
                            if (context.addToCalendar(
                                    title = title,
                                    eventStartTimeInMillis = eventStartTimeInMillis,
                                    eventEndTimeInMillis = eventEndTimeInMillis,
                                    callString = callString
                                )
                            ) {
                                onSuccess.invoke(masterclass)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> return g0.a(
                tag as String,
                context as String,
                payload as String,
                callback as g0
            )
        }
    }
}
