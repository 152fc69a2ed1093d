/*
 * Holds an injected EveRepository for callers and defines no behaviour of its own.
 */
package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository
import javax.inject.Inject

class GetMemoriesUseCase @Inject constructor(
    val repository: EveRepository
)
