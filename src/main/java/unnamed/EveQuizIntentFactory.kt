/*
 * Builds the Intent that opens EveQuizActivity, carrying the quiz, its mode and its destination
 * route as extras, along with quest and page extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity
import com.obdavex.mva.eve.presentation.assistant.models.QuizData

object EveQuizIntentFactory {

    fun createIntent(
        context: Context,
        quiz: QuizData,
        quizMode: String,
        questId: Int?,
        questName: String?,
        pageId: Int?,
        pagePosition: Int?,
        defaultDestinationRoute: String,
    ): Intent {
        return Intent(context, EveQuizActivity::class.java).apply {
            putExtra("quiz_data", quiz)
            // A null quest or page value adds no extra, so the receiver finds that key absent
            // rather than set to null.
            questId?.let { putExtra("quest_id", it) }
            questName?.let { putExtra("quest_name", it) }
            pageId?.let { putExtra("page_id", it) }
            pagePosition?.let { putExtra("page_position", it) }
            putExtra("quiz_mode", quizMode)
            putExtra("quiz_destination", defaultDestinationRoute)
        }
    }
}
