package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obdavex.mva.progress.presentation.ProgressActivity

object ProgressLauncher {

    /**
     * Launches the Progress screen, optionally opening to a specific [ProgressTab].
     *
     * @param context Activity or application context.
     * @param initialTab Tab to open.
     */
    fun launch(
        context: Context,
        initialTab: ProgressTab = ProgressTab.OVERVIEW,
    ) {
        val intent = Intent(context, ProgressActivity::class.java).apply {
            // The receiving screen must read the tab under this same "TAB" key.
            putExtra("TAB", initialTab)
            // Outside an activity there is no task to start in, so the screen gets a new one.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The intent targets ProgressActivity explicitly, so only the given context is needed to
        // resolve it.
        context.startActivity(intent)
    }
}
