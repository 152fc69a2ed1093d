package unnamed

enum class CorrectDataEvent {
    ON_ERROR,
}
