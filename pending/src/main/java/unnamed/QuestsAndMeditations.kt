/*
 * Holds learning programs split into locked and unlocked mutable lists.
 */
package unnamed

data class QuestsAndMeditations(
        val locked: ArrayList<QuestsAndMeditationsQuery.Data.LearningPrograms>,
        val unlocked: ArrayList<QuestsAndMeditationsQuery.Data.LearningPrograms>
)
