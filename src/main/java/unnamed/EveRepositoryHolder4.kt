package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

/**
 * Holds one EveRepository, fixed at construction.
 */
class EveRepositoryHolder4(
    val repository: EveRepository
)
