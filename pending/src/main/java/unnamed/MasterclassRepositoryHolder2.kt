/*
 * Holds a single MasterclassRepository, exposed read-only as repository.
 */
package unnamed

import com.obdavex.mva.masterclass.data.repository.MasterclassRepository

class MasterclassRepositoryHolder(val repository: MasterclassRepository)
