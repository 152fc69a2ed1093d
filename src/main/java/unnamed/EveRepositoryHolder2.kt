package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

/**
 * Only wraps one EveRepository; there is no behaviour of its own.
 */
internal class EveRepositoryHolder2(val repository: EveRepository)
