/*
 * Collects the shared constants of the audio module: notification and session request IDs, the key
 * strings passed between the controller, the player managers and the notification, channel names
 * and log tags, seek steps, the streaming cache size, cache and download directory names, the
 * download concurrency cap and error texts. The constants carry no logic, so any change to a value
 * changes every place that reads it.
 */
package com.obdavex.audiomodulev2.core.util

object MVAudioPlayerConstants {

    // IDs for player and download notification
    const val DUMMY_NOTIFICATION_ID_FOR_AUDIO_PLAYER = 6381
    /**
     * Kept distinct from the dummy ID above so that both notifications can exist at once without
     * one replacing the other.
     */
    const val NOTIFICATION_ID_FOR_AUDIO_PLAYER = 6281
    const val NOTIFICATION_ID_FOR_DOWNLOAD = 1234

    const val CAST_ENABLED = "CAST_ENABLED"
    const val NO_CAST_DEVICE_FOUND = "NO_CAST_DEVICE_FOUND"

    // Actions for communicating between playerManager
    const val IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION"

    const val ACTION_AMBIENT_MEDIA = "ACTION_AMBIENT_MEDIA"
    const val ACTION_CHANGE_AMBIENT_MEDIA = "ACTION_CHANGE_AMBIENT_MEDIA"
    const val ACTION_MIXER_MEDIA_ITEM = "ACTION_MIXER_MEDIA_ITEM"
    const val ACTION_MIXER_VOLUME = "ACTION_MIXER_VOLUME"
    const val ACTION_MIXER_VOLUME_DATA = "ACTION_MIXER_VOLUME_DATA"
    const val ACTION_LOAD_ERROR = "ACTION_LOAD_ERROR"
    /**
     * The name and the value differ here, so code matching on the string has to use
     * "ACTION_MIXER_PLAY".
     */
    const val ACTION_PLAY_MIXER = "ACTION_MIXER_PLAY"
    const val ACTION_CUSTOM_PLAYER_MEDIA_ID = "ACTION_CUSTOM_PLAYER_MEDIA_ID"
    const val ACTION_CUSTOM_PLAYER_PROPERTIES = "ACTION_CUSTOM__PLAYER_PROPERTIES"

    // Notification channel ID and names
    const val MV_AUDIO_DOWNLOAD_NOTIFICATION_CHANNEL_ID = "mv_media_download_channel"
    const val NOTIFICATION_CHANNEL_ID = "012354"
    const val NOTIFICATION_CHANNEL_NAME = "MVAudioPlayer"
    const val MV_UNIVERSAL_AUDIO_PLAYER_ = "MV_UNIVERSAL_AUDIO_PLAYER_"
    const val TAG_MV_AUDIO_PLAYER = "MVAudioPlayer"

    // Load error info
    const val LOAD_ERROR_MESSAGE = "LOAD_ERROR_MESSAGE"
    const val LOAD_ERROR_CODE_NAME = "LOAD_ERROR_CODE_NAME"
    const val LOAD_ERROR_STATUS_CODE = "LOAD_ERROR_STATUS_CODE"

    // Playback config
    const val SEEK_BACKWARD = 15000L
    const val SEEK_FORWARD = 15000L
    /**
     * 128 × 1024 × 1024 = 134,217,728 bytes, computed as a Long because the last factor has the L
     * suffix.
     */
    const val MAX_STREAMING_CACHE_BYTES = 128 * 1024 * 1024L

    // MediaSession Intent
    const val MV_AUDIO_PLAYER_SESSION_INTENT_ID = 213244

    // Download and streaming cache directories
    const val MV_MEDIA_STREAMING_CACHE_DIRECTORY = "MV_MEDIA_STREAMING_CACHE_DIRECTORY"
    const val MV_MEDIA_DOWNLOADS_DIRECTORY = "MV_MEDIA_DOWNLOADS_DIRECTORY"

    /**
     * MVAudioPlayerCoreInitializer.initialize assigns this to the download manager's
     * maxParallelDownloads.
     */
    const val MAX_DOWNLOAD_IN_PARALLEL = 2

    /**
     * Every accessor of MVAudioPlayerCoreInitializer throws IllegalStateException with this text
     * until initialize has completed.
     */
    const val MV_AUDIO_MODULE_INITIALIZER_ERROR_MESSAGE =
        "AudioModule is not initialized. Call MVAudioPlayerCoreInitializer.initialize() first."

    const val VALID_VIDEO_URL_ERROR_MESSAGE =
        "The video URL and video ID should not be empty or null."
}
