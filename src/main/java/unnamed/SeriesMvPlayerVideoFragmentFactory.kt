package unnamed

import android.os.Bundle
import com.obdavex.mva.common.mvplayer.SeriesMvPlayerVideoFragment
import com.obdavex.mva.video.mvplayer.model.MVMedia

/** The series episode player for one media; playerMode 0 plays audio only, 1 video (the keys its onCreate reads). */
fun SeriesMvPlayerVideoFragment.Companion.createFragment(mvMedia: MVMedia, playerMode: Int): SeriesMvPlayerVideoFragment =
    SeriesMvPlayerVideoFragment().apply {
        arguments = Bundle().apply {
            putParcelable("MV_MEDIA", mvMedia)
            putInt("player_MODE", playerMode)
        }
    }
