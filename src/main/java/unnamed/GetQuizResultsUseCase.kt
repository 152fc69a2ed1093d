/*
 * Holds the EveRepository passed at construction and declares no methods.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class GetQuizResultsUseCase(
    val repository: EveRepository
)
