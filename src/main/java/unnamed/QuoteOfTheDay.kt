/*
 * Holds one quote's text, with an optional background image URL and an optional author.
 */
package unnamed

data class QuoteOfTheDay(
    val text: String,
    val backgroundImageUrl: String?,
    val author: QuoteAuthor?,
)
