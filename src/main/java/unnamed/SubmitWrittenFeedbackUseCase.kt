/*
 * Carries an EveRepository as its only state and defines no methods.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class SubmitWrittenFeedbackUseCase(
    val repository: EveRepository
)
