/*
 * Builds the intent that opens SocialSignUpActivity, adding data's extras when data is not null.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.ui.launcher.LauncherActivity
import com.obdavex.mva.ui.launcher.SocialSignUpActivity

internal fun createSocialSignUpIntent(context: LauncherActivity, data: Bundle?): Intent =
    Intent(context, SocialSignUpActivity::class.java)
        .apply {
            data?.let { putExtras(it) }
            // These flags reuse an existing instance and clear the activities above it instead of
            // stacking a new one.
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
