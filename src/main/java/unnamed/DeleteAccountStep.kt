package unnamed

enum class DeleteAccountStep {
    BIOMETRIC,
    APP_STORE,
    DELETE,
    SUCCESS,
}
