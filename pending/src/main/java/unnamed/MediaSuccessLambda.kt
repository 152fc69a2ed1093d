/*
 * Posts the given channel media to the view model's mediaLiveData, wrapped in a success result.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.channel.ChannelsEntity

class MediaSuccessLambda(val viewModel: MediaViewModel, val media: ChannelsEntity.Media) {
    suspend fun invoke(): Unit {
        viewModel.mediaLiveData.setValue(MVResult.Success(media))
    }
}
