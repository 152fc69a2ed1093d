/*
 * Holds an EveRepository as its one public property and defines no behaviour.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class DeleteAllMemoriesUseCase(val repository: EveRepository)
