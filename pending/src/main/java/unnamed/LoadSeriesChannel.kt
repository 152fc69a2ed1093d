/*
 * Fetches a series channel by id on the caller's context, then emits it through EmitChannelSuccess
 * on the holder's IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class LoadSeriesChannel(private val viewModel: ChannelStateHolder, private val seriesId: Long) {
  suspend fun load() {
    val series = viewModel.seriesDetailsRepository.getChannelById(seriesId)
    withContext(viewModel.ioDispatcher) {
      EmitChannelSuccess(series, viewModel).load()
    }
  }
}
