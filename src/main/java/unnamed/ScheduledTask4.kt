/*
 * Task record: payload, changeable scheduled time, priority and attempts starting at zero.
 */
package unnamed

import java.util.Date

class ScheduledTask4(val payload: Any?, scheduledTime: Date) {
    var priority: Int = 0
    var attempts: Int = 0
    var scheduledTime: Date = scheduledTime

}
