/*
 * Value wrapping one java.util.Date, and data class equality compares the timestamps.
 */
package unnamed

import java.util.Date

data class UiChangeSignal(val timestamp: Date)
