/*
 * Groups a list of indexes, a list of texts and an optional extra text.
 */
package unnamed

data class SurveyResponseItems(
    val indexList: List<Int>,
    val textList: List<String>,
    val otherText: String?
)
