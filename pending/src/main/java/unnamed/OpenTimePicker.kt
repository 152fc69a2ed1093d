/*
 * A home event carrying the reminder setting and the picked date.
 */
package unnamed

import java.util.Date

data class OpenTimePicker(val remindAt: RemindAt, val selectedDate: Date) : HomeEvent()
