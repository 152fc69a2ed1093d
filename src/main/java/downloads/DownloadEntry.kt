package downloads

/**
 * A finished download as SavedItem exposes it; FinishedDownload extends it, so the storage hands
 * saved items to the download module.
 */
interface DownloadEntry {
    val fileId: Long
    val fileUriString: String
    val fileDownloadRef: Long
    val fileDownloadLocation: String
}
