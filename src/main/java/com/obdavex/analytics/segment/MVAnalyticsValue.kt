/*
 * Defaults that Config.Builder reads for flush queue size and language.
 */
package com.obdavex.analytics.segment

object MVAnalyticsValue {

    const val DEFAULT_FLUSH_QUEUE_SIZE = 20
    const val MINIMUM_FLUSH_QUEUE_SIZE = 1

    const val ANDROID = "android"
    const val DEFAULT_LANGUAGE = "en"
}
