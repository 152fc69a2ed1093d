package manageaccountstate

enum class CorrectDataStep {
    INFO,
    REQUEST,
    LOADING,
    SUCCESS,
}
