/*
 * Source-only marker annotation for types, grouping the string constants that name user-consent
 * action kinds.
 */
package com.instabug.bug.userConsent

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class ActionType {
    companion object {
        const val NO_CHAT = "no_chat"
        const val DROP_LOGS = "drop_logs"
        const val DROP_AUTO_CAPTURED_MEDIA = "drop_auto_captured_media"
    }
}
