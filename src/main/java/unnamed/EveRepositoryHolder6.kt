/*
 * Plain holder carrying one EveRepository instance so it can be passed along.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class EveRepositoryHolder6(val repository: EveRepository)
