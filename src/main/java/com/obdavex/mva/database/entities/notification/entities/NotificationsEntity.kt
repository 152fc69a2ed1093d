/*
 * Nested data classes mirror a notifications payload: a wrapper, then data, then an edge container
 * of nodes, each holding one Notification.
 */
package com.obdavex.mva.database.entities.notification.entities

import com.obdavex.mva.database.entities.cxn.EdgeContainer

sealed class NotificationsEntity {

    data class NotificationsDO(
        val data: NotificationsData,
    )

    data class NotificationsData(
        val notifications: EdgeContainer<NodesContainer>,
    )

    data class NodesContainer(
        val node: Notification,
    )
}
