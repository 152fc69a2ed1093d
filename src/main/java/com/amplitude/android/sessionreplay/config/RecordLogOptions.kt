package com.amplitude.android.sessionreplay.config

/**
 * Defaults are a threshold of 1000 and a message length limit of 2000.
 */
data class RecordLogOptions(
    val logCountThreshold: Int = 1000,
    /**
     * Maximum length for log messages.
     */
    val maxMessageLength: Int = 2000
)
