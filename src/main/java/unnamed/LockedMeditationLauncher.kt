/*
 * Starts LockedMeditationActivity with the media and the tracking properties as intent extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity

object LockedMeditationLauncher {
    fun launch(
        media: OVMedia,
        context: Context,
        trackingProperties: Bundle,
    ) {
        Intent(context, LockedMeditationActivity::class.java).apply {
            // Tracking extras go in first, so a media key in the bundle is overwritten by the
            // media put next.
            putExtras(trackingProperties)
            putExtra("media", media)
            context.startActivity(this)
        }
    }
}
