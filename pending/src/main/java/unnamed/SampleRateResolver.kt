package unnamed

class SampleRateResolver(
    val localOverrideSettings: SessionSettings,
    val remoteSettings: SessionSettings
) {
    // The local override wins when it holds a valid rate; otherwise the remote one, else everything is sampled.
    fun getSampleRate(): Double {
        localOverrideSettings.samplingRate()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }
        remoteSettings.samplingRate()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }
        return 1.0
    }

    /**
     * Local overrides finish updating before remote settings start; a failure in the first skips
     * the second.
     */
    suspend fun refreshSettings() {
        localOverrideSettings.updateSettings()
        remoteSettings.updateSettings()
    }
}
