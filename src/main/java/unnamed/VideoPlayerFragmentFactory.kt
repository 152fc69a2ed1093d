/*
 * Builds a QuestVideoPlayerFragment whose arguments carry the quest name, one media item and the
 * player mode. They also carry fixed values: a null media list, a first-play flag set to true, and
 * player type 0.
 */
package unnamed

import android.os.Bundle
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import com.obdavex.mva.video.mvplayer.model.MVMedia

class VideoPlayerFragmentFactory {
    fun newInstance(
        questName: String,
        media: MVMedia?,
        playerMode: Int = 1
    ): QuestVideoPlayerFragment {
        val args = Bundle()
        args.putString("QUEST_NAME", questName)
        args.putParcelable("MV_MEDIA", media)
        args.putParcelableArrayList("MV_MEDIA_LIST", null)
        args.putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
        args.putInt("player_type", 0)
        args.putInt("player_MODE", playerMode)
        return QuestVideoPlayerFragment().apply { arguments = args }
    }
}
