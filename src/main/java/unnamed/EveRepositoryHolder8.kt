package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

/**
 * Only holds an EveRepository reference and adds no behaviour.
 */
internal class EveRepositoryHolder8(val repository: EveRepository)
