package unnamed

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
        }
        // The intent targets ProgressActivity explicitly, so only the given context is needed to
        // resolve it.
        context.startActivity(intent)
    }
}
