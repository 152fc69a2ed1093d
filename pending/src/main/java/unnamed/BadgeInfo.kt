/*
 * A plain value that pairs a Badge with two flags and an optional label.
 */
package unnamed

class BadgeInfo(val badge: Badge, val isPrimary: Boolean, val isSecondary: Boolean, val label: String?)
