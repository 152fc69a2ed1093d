/*
 * Holds an EveRepository and declares no methods of its own.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class SubmitQuizAnswersUseCase constructor(val repository: EveRepository)
