package unnamed

enum class ChatErrorType {
    FailedToDeleteThread,
    FailedToGetResponse,
    FailedToLoadThread,
    FailedToUpdateUserMetaTag,
    VoiceRecognitionNotAvailable,
}
