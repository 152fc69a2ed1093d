/*
 * Holds a user's level, an untyped bundle list and a bundle flag.
 */
package unnamed

data class User(val userLevel: Int, val bundles: List<*>, val hasQuestAndMeditationsBundle: Boolean)
