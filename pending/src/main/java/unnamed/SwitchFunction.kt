/*
 * Packs many small one-argument operations into a single Function1 chosen by a fixed selector,
 * covering field getters, slide offsets, navigation setup and one database call. invoke casts its
 * argument to the type that its selector expects, and a mismatched argument throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection

import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.eve.data.model.Author
import com.obdavex.mva.eve.data.model.EveContentBlock
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.posthog.PostHogEvent

class SwitchFunction(val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(v: Any?): Any? {
        // Any selector outside 0 through 28, negatives included, falls to the else branch and
        // needs a SQLiteConnection.
        return when (selector) {
            28 -> (v as Author).getName()
            27 -> ((v as EveContentBlock.Text).getContent())
            26 -> EveChatActivity.negateSlideOffsetForRecommendations(v as Int)
            25 -> EveChatActivity.keepSlideOffsetForExit(v as Int)
            24 -> EveChatActivity.negateSlideOffsetForEnter(v as Int)
            23 -> EveChatActivity.negateSlideOffsetForPopExit(v as Int)
            22 -> EveChatActivity.keepSlideOffsetForEnter(v as Int)
            21 -> EveChatActivity.popUpToWelcomeConsent(v as NavOptionsBuilder)
            20 -> EveChatActivity.setPopUpInclusive(v as PopUpToBuilder)
            19 -> EveChatActivity.negateSlideOffsetForExit(v as Int)
            18 -> (v as EnrolledQuest).getId()
            17 -> (v as ChatLogger2).level
            // Selectors 16, 4 and 0 ignore their argument and return the constants shown, so null
            // is accepted for them.
            16 -> "log"
            15 -> (v as ChatLogger2).origin.fileName
            14 -> (v as ChatLogger2).origin.lineNumber
            13 -> (v as ChatLogger2).origin.className
            12 -> ((v as PostHogEvent).isFatalExceptionEvent)
            // Example: an event named screen yields Event screen.
            11 -> "Event " + (v as PostHogEvent).event
            10 -> (v as ChatLogger2).timestamp
            9 -> (v as ChatLogger2).message
            8 -> (v as ChatLogger2).tag
            7 -> (v as ChatLogger2).origin.methodName
            // Several selectors read the same property: 17 and 6 the level, 10 and 3 the
            // timestamp, 9 and 2 the message, 8 and 1 the tag.
            6 -> (v as ChatLogger2).level
            5 -> (v as PostHogEvent).isFatalExceptionEvent
            4 -> "snapshot"
            3 -> (v as ChatLogger2).timestamp
            2 -> (v as ChatLogger2).message
            1 -> (v as ChatLogger2).tag
            0 -> false
            else -> EveOnboardingDao_Impl.runClearAllGoals(v as SQLiteConnection)
        }
    }
}
