/*
 * Pairs an ad's template type with its data, carried as a string.
 */
package unnamed

data class CustomAdData(
    val templateType: TemplateType,
    val data: String
)
