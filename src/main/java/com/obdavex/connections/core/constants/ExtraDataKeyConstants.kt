/*
 * Holds two string keys, each value spelled the same as its name.
 */
package com.obdavex.connections.core.constants

object ExtraDataKeyConstants {
    const val SERIES_TOPIC_CHANNEL_ID = "SERIES_TOPIC_CHANNEL_ID"
    const val SERIES_TOPIC_CHANNEL_TITLE = "SERIES_TOPIC_CHANNEL_TITLE"
}
