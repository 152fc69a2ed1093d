package unnamed

enum class DownloadDataEvent {
    ON_ERROR,
}
