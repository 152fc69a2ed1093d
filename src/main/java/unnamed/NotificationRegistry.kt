/*
 * Holds a scheduled executor and an insertion-ordered set of subscribers that ignores duplicate
 * additions.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

class NotificationRegistry(
    notificationExecutor: ScheduledThreadPoolExecutor,
) {
    val executor: ScheduledExecutorService = notificationExecutor

    val subscribers = LinkedHashSet<Any>()
}
