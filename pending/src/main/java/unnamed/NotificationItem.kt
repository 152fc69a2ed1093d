/*
 * Wraps a Notification for diffing, keyed by the notification's id.
 */
package unnamed

import com.obdavex.mva.database.entities.notification.entities.Notification

class NotificationItem(val item: Notification) : DiffItem(item.id)
