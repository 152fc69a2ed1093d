package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.obdavex.mva.video.mvplayer.model.MVMedia

/** The media list a player fragment was given under "MV_MEDIA_LIST", or null when absent. */
fun Bundle.getMvMediaList(): ArrayList<MVMedia>? =
  BundleCompat.getParcelableArrayList(this, "MV_MEDIA_LIST", MVMedia::class.java)
