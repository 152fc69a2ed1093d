/*
 * Immutable values for a locked meditation: title, cover, author, sound flag and four Int fields.
 */
package unnamed

public data class LockedMeditationUiState(
    public val title: String,
    public val coverUrl: String,
    public val isSound: Boolean,
    public val authorName: String,
    public val cta: Int,
    public val badge: Int,
    public val heading: Int,
    public val description: Int,
)
