/*
 * Holds the four nullable result sections of an Apollo operation's data, and toString prints them
 * under the label Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class UserProgressData(
    val programs: ProgramsResult?,
    val mastery: EdgesConnection?,
    val certifications: Certifications?,
    val meditations: Meditations?
) : Operation.Data {
    override fun toString(): String =
        "Data(programs=$programs, mastery=$mastery, certifications=$certifications, meditations=$meditations)"
}
