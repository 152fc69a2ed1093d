/*
 * Holds one EveRepository, exposed through @JvmField as a field without a getter.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class EveRepositoryHolder(@JvmField val repository: EveRepository)
