/*
 * Maps a raw string to the matching StringCompanion, or to UNKNOWN__ when none matches.
 */
package unnamed

fun fromRawValue(rawValue: String): StringCompanion {
   val knownStringCompanion = StringCompanion.values().firstOrNull { it.rawValue == rawValue }
   return knownStringCompanion ?: StringCompanion.UNKNOWN__
}
