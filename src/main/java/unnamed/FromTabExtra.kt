package unnamed

import android.content.Intent
import androidx.core.content.IntentCompat
import com.obdavex.mva.core.common.home.MVTopLevelRoute

/** The tab a screen was opened from (the FROM_TAB extra), or null. */
fun Intent.getFromTabExtra(): MVTopLevelRoute? =
    IntentCompat.getSerializableExtra(this, "FROM_TAB", MVTopLevelRoute::class.java)
