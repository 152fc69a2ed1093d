/*
 * Holds two strings, a simple name and an activity name.
 */
package unnamed

class ClassNamePair(
  @JvmField val simpleName: String,
  @JvmField val activityName: String,
)
