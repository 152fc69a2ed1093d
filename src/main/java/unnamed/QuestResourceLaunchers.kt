package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.mva.video.mvplayer.model.Track

/** Plays a quest resource's media with any player for its type. */
object MediaPlayerLauncher {

    fun playVideo(media: MVMedia, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(media.url), "video/*"))
    }

    fun playAudio(track: Track, activity: Activity, useNewPlayer: Boolean) {
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(track.videoUri.orEmpty()), "audio/*"))
    }
}

/** Opens a meditation on the home screen's meditations tab. */
object MeditationLauncher {

    fun openMeditation(
        activity: Activity,
        meditationId: Int,
        seriesId: Long?,
        isTarget: Boolean,
        properties: Bundle,
        subTabTitle: String?,
        useNewPlayer: Boolean,
    ) {
        activity.startActivity(
            Intent(activity, HomeActivity::class.java)
                .putExtras(properties)
                .putExtra("MEDITATION_MEDIA_ID", meditationId.toLong())
                .putExtra("MEDITATION_SERIES_ID", seriesId ?: Long.MIN_VALUE)
                .putExtra("is_meditation_target_deeplink", isTarget)
                // Home routes its extras by TAB (as a meditation deep link's), to the tab's SUB_TAB.
                .putExtra("TAB", MVTopLevelRoute.Meditation)
                .apply { if (!subTabTitle.isNullOrEmpty()) putExtra("SUB_TAB", subTabTitle) },
        )
    }
}

/** Opens a quest's community on its own site. */
object CommunityLauncher {

    fun openFacebookCommunity(
        activity: Activity,
        questName: String,
        url: String?,
        backgroundUrl: String,
        passphrase: String,
        source: String?,
    ) {
        if (!url.isNullOrEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}

/** The arguments of the muted looping trailer fragment. */
object TrailerFragmentArgs {

    fun forMedia(media: MVMedia): Bundle =
        Bundle().apply {
            putParcelable("MV_MEDIA", media)
            putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
            putBoolean("IS_MUTED", true)
        }
}
