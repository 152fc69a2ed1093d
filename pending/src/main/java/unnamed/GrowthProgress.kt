/*
 * Holds a user's growth totals, current streak, latest achievements and per-category progress as
 * one immutable snapshot.
 */
package unnamed

data class GrowthProgress(
  val achievementsEarned: Int,
  val lessonsCompleted: Int,
  val meditationsCompleted: Int,
  val questsCompleted: Int,
  val timeSpentMeditating: Int,
  val currentStreak: CurrentStreak,
  val latestAchievements: ArrayList<Achievement2>,
  val progressInCategories: ArrayList<ProgressInCategory>,
) {

  /**
   * The printed label is CurrentGrowthProgress, not the class name, so logs show that name for
   * these values.
   */
  override fun toString(): String {
    return "CurrentGrowthProgress(achievementsEarned=$achievementsEarned, lessonsCompleted=$lessonsCompleted, meditationsCompleted=$meditationsCompleted, questsCompleted=$questsCompleted, timeSpentMeditating=$timeSpentMeditating, currentStreak=$currentStreak, latestAchievements=$latestAchievements, progressInCategories=$progressInCategories)"
  }
}
