/*
 * Describes a user's role inside one network, with an optional display name and badge and a list
 * of permissions, each carrying its code and create, destroy, edit and view flags.
 */
package com.obdavex.mva.database.entities.community.newsfeed.createpost

data class RoleResponse(
    val name: String?,
    val networkId: String,
    val roleId: String,
    val badge: Badge?,
    val permissions: List<Permission>,
) {
    data class Permission(
        val code: String,
        val create: Boolean,
        val destroy: Boolean,
        val edit: Boolean,
        val view: Boolean,
    ) {
        /**
         * Fixed code strings for the topic, pinned-post and push-notification permissions.
         */
        companion object {
            const val TOPIC_PERMISSION = "topic"
            const val PIN_POST_PERMISSION = "pin_post"
            const val PUSH_PERMISSION = "push_notification"
        }
    }

    class Badge(
        val code: BadgeCode,
        val name: String,
    ) {
        enum class BadgeCode {
            GUIDE,
            MODERATOR,
        }
    }
}
