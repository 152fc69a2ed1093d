/*
 * Wraps a MasterclassRepository so it can be passed around as one value.
 */
package unnamed

import com.obdavex.mva.masterclass.data.repository.MasterclassRepository

class MasterclassRepositoryHolder(
    val repository: MasterclassRepository
)
