/*
 * Bundles quiz data, its result and the user's answers; the answers list is star-typed, so element
 * types are unchecked here.
 */
package unnamed

import com.obdavex.mva.eve.presentation.assistant.models.QuizData
import com.obdavex.mva.eve.presentation.assistant.models.QuizResultData

data class QuizResultsWithAnswers(val quizData: QuizData,
                                  val quizResult: QuizResultData,
                                  val userAnswers: List<*>)
