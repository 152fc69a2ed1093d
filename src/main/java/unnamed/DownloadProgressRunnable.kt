package unnamed

import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity

/** Reads the downloads in progress and asks again a second later, until the activity removes it. */
class DownloadProgressRunnable(private val activity: AllDownloadsActivity) : Runnable {
    override fun run() {
        activity.offlineMeditationsViewModel.refreshDownloads()
        activity.downloadProgressHandler?.postDelayed(this, 1000L)
    }
}
