package unnamed

data class AchievementsState(
    val currentAchievements: Achievements
) : Data2 {

    /**
     * Output starts with "Data", not the class name, so logs show "Data(...)".
     */
    override fun toString(): String = "Data(currentAchievements=$currentAchievements)"
}
