package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

/**
 * No equals override, so holders compare by identity, not by repository.
 */
class EveRepositoryHolder11(
    val repository: EveRepository
)
