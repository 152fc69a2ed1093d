package unnamed

enum class ReportStatus {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR,
}
