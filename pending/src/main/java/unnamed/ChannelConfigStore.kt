package unnamed

import io.getstream.chat.android.models.ChannelConfig

/**
 * Defines a contract for managing data related to different channel types.
 */
internal interface ChannelConfigStore {

    /**
     * Updates the configuration of a specific channel.
     *
     * @param channelConfig The channel config to update.
     */
    suspend fun updateConfig(channelConfig: ChannelConfig)

    /**
     * Retrieves the [ChannelConfig].
     *
     * @return The channel config.
     */
    fun getChannelConfig(channelType: String): ChannelConfig

    /**
     * Persists all given [ChannelConfig]s to the config store.
     *
     * @param channelConfigs List of [ChannelConfig] will be persisted.
     */
    suspend fun storeAll(channelConfigs: List<ChannelConfig>)

    /**
     * getChannelConfig does not suspend, so it must return a non-null config synchronously, or
     * throw, even for an unknown type.
     */
    suspend fun refresh()

    /**
     * Clears the configurations from the store.
     */
    suspend fun clear()
}
