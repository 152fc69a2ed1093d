/*
 * Pairs two mutable lists of streak entries: locked and unlocked.
 */
package unnamed

internal data class Streaks(val locked: ArrayList<Any?>, val unlocked: ArrayList<Any?>)
