/*
 * Holds a user's progress, with every field nullable. Its toString labels it UserProgress.
 */
package unnamed

data class UserProgress8(
    val completed: Boolean?,
    val enrolledAt: Any?,
    val release: Release3?,
    val resumePage: ResumePage?
) {
    override fun toString(): String =
        "UserProgress(completed=$completed, enrolledAt=$enrolledAt, release=$release, resumePage=$resumePage)"
}
