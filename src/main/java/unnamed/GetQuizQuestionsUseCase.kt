package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository
import com.obdavex.mva.eve.presentation.assistant.models.QuizData

/**
 * No equals override, so holders compare by identity, not by repository.
 */
class GetQuizQuestionsUseCase(
    val repository: EveRepository
) {
    /** The quiz's questions, or the failure of loading them. */
    suspend operator fun invoke(quizId: String): Result<QuizData> = runCatching { repository.getQuizQuestions(quizId) }
}
