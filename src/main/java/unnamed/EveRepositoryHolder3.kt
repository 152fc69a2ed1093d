package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

/**
 * Holds one EveRepository and adds no behaviour of its own.
 */
class EveRepositoryHolder3(
    val repository: EveRepository
)
