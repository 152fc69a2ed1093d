package unnamed

import android.content.Context

import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository

/**
 * Not a data class: instances compare by identity only.
 */
class MeditationDataSources(
  val context: Context,
  val meditationsRepository: MeditationsRepository,
  val ioDispatcher: IoDispatcher
)
