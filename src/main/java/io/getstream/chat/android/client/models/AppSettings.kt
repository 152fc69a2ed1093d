/*
 * Holds one App value, wrapping the app's configuration.
 */
package io.getstream.chat.android.client.models

data class AppSettings(val app: App)
