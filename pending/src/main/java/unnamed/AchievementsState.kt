/*
 * Wraps the current achievements as an Apollo operation's response data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class AchievementsState(
    val currentAchievements: Achievements
) : Operation.Data {

    override fun toString(): String = "Data(currentAchievements=$currentAchievements)"
}
