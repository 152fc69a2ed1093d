/*
 * Holds analytics settings that can only be created through the nested Builder, because the
 * constructor is private. Builder starts from defaults: no lifecycle tracking or screen recording,
 * flush queue size 20, logging off, language "en" and user level 0. Each setter returns the same
 * Builder so calls can chain, and build copies the current values into a new Config.
 */
package com.obdavex.analytics.segment

class Config private constructor(
    val trackApplicationLifecycleEvents: Boolean = false,
    val recordScreenViews: Boolean = false,
    val appName: String,
    val appVersion: String,
    val flushQueueSize: Int = MVAnalyticsValue.DEFAULT_FLUSH_QUEUE_SIZE,
    val enableLogging: Boolean = false,
    val uiLanguage: String,
    val userLevel: Int
) {

    class Builder(appName: String, appVersion: String) {
        private var trackApplicationLifecycleEvents = false
        private var recordScreenViews = false
        private var flushQueueSize = MVAnalyticsValue.DEFAULT_FLUSH_QUEUE_SIZE
        private var enableLogging = false
        private var uiLanguage = MVAnalyticsValue.DEFAULT_LANGUAGE
        private var userLevel = 0
        /**
         * appName and appVersion start from the constructor arguments, but the setters below can
         * overwrite them before build.
         */
        private var appName: String = appName
        private var appVersion: String = appVersion

        fun trackApplicationLifecycleEvents(enableTracking: Boolean) = apply {
            this.trackApplicationLifecycleEvents = enableTracking
        }

        fun recordScreenViews(record: Boolean) = apply {
            this.recordScreenViews = record
        }

        /**
         * The size is stored unchecked, so zero or negative values reach Config as they are.
         */
        fun flushQueueSize(size: Int) = apply {
            this.flushQueueSize = size
        }

        fun enableLogging(enable: Boolean) = apply {
            this.enableLogging = enable
        }

        fun uiLanguage(language: String) = apply {
            this.uiLanguage = language
        }

        fun userLevel(level: Int) = apply {
            this.userLevel = level
        }

        fun appName(name: String) = apply {
            this.appName = name
        }

        fun appVersion(version: String) = apply {
            this.appVersion = version
        }

        /**
         * Every call returns a separate Config snapshot, and later setter calls leave Configs
         * already built unchanged.
         */
        fun build() =
            Config(
                trackApplicationLifecycleEvents = trackApplicationLifecycleEvents,
                recordScreenViews = recordScreenViews,
                appName = appName,
                appVersion = appVersion,
                flushQueueSize = flushQueueSize,
                enableLogging = enableLogging,
                uiLanguage = uiLanguage,
                userLevel = userLevel
            )
    }

}
