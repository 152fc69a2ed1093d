package unnamed

/** Builds a [SurveyResponseSelect] from the edited text and passes it to the callback. */
class TextReplaceLambda(
    private val callback: (SurveyResponseSelect) -> Unit,
    private val source: SurveyListBlock,
    private val position: Int?,
    private val items: List<*>,
    private val suggestion: SurveyListOption?
) : (String) -> Unit {
    override fun invoke(newText: String) {
        val response = SurveyResponseSelect(
            source.uuid,
            position ?: items.size,
            suggestion?.label ?: "",
            newText,
        )
        callback(response)
    }
}
