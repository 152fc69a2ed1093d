package unnamed

// Holder class for a singleton
class SettingsHolder {
    /**
     * Fetched once when the holder is built. Later reads return that same reference.
     */
    val instance: DiagnosticsStore = DiagnosticsStore.getInstance()
}
