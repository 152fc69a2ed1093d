package unnamed

import com.obdavex.mva.eve.data.repository.EveRepository
import javax.inject.Inject

class DeleteMemoryUseCase @Inject constructor(
    val repository: EveRepository
)
