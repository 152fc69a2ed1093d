package unnamed

/**
 * Pairs a language with a slug; data-class equality compares both fields.
 */
data class QuestSlugAndLanguage(
    val language: String,
    val slug: String,
)
