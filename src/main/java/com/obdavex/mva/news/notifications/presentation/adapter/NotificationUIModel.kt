/*
 * Models each list row as either a notification or a section header, each with the id used to tell
 * rows apart.
 */
package com.obdavex.mva.news.notifications.presentation.adapter

import com.obdavex.mva.database.entities.notification.entities.Notification

sealed class NotificationUIModel(val id: String) {

    class NotificationItem(val item: Notification) : NotificationUIModel(item.id)

    /**
     * A header's id is its title, so two headers with the same title share an id.
     */
    class NotificationHeader(val title: String) : NotificationUIModel(title)
}
