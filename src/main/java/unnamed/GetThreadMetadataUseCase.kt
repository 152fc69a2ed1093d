/*
 * Holds an EveRepository in a public property; the class has no behaviour of its own.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository

class GetThreadMetadataUseCase(
    val repository: EveRepository
)
