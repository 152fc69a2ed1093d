package unnamed

class PlayerLabelCollector(
    private val source: Int,
    private val owner2: ChatViewModel4,
    private var messageId: Int = 0,
) {

    // Source 0 loads the label; any other source stores messageId in the UI state.
    suspend fun collect() {
        if (source == 0) {
            owner2.loadLabel()
        } else {
            // Copying the current state changes only messageId and keeps every other field.
            owner2._uiState.value = owner2._uiState.value.copy(messageId = messageId)
        }
    }
}
