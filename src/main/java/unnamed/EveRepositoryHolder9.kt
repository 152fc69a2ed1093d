package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

/**
 * Wraps one EveRepository; the holder adds no behaviour of its own.
 */
class EveRepositoryHolder9(val repository: EveRepository)
