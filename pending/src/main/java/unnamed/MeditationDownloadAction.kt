/*
 * Performs one suspend repository write for a download record. Kind 0 removes it and any other
 * kind saves it, both passing downloadId and download through unchanged.
 */
package unnamed

import com.obdavex.mva.database.entities.meditation.entities.MVDownload

class MeditationDownloadAction(
    val kind: Int,
    val owner: DownloadsViewModel2,
    val downloadId: Long,
    val download: MVDownload
) {
    suspend fun run() {
        when (kind) {
            0 -> owner.repository.removeDownloadRecord(
                downloadId,
                download
            )

            else -> owner.repository.saveDownloadRecord(
                downloadId,
                download
            )
        }
    }
}
