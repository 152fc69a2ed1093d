package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

/**
 * Holds one EveRepository and exposes nothing beyond that property.
 */
class RepositoryHolder36(val repository: EveRepository)
