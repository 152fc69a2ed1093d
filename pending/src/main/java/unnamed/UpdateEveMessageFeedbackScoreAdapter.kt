/*
 * Maps EveFeedbackScoreUpdate to and from its one response field, updateEveMessageFeedbackScore.
 * Reading and writing both use the adapter returned by mh.c over
 * __UpdateEveMessageFeedbackScoreAdapter.
 */
package unnamed

public object UpdateEveMessageFeedbackScoreAdapter : fh<EveFeedbackScoreUpdate> {
  public val RESPONSE_NAMES: List<String> =
      listOf(
    "updateEveMessageFeedbackScore"
  )

  @Suppress("NAME_SHADOWING")
  override fun b(reader: oka, customScalarAdapters: n94):
      EveFeedbackScoreUpdate {
    var updateEveMessageFeedbackScore: UpdateEveMessageFeedbackScore? = null
    
    while(true) {
      // Reads the field each time l0 gives 0 and stops on any other result.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> updateEveMessageFeedbackScore =
            mh.c(__UpdateEveMessageFeedbackScoreAdapter, false).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the field was never read, the !! throws NullPointerException.
    return EveFeedbackScoreUpdate(
      updateEveMessageFeedbackScore = updateEveMessageFeedbackScore!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: EveFeedbackScoreUpdate
  ) {
    writer.Z("updateEveMessageFeedbackScore")
    mh.c(__UpdateEveMessageFeedbackScoreAdapter, false).a(writer,
        customScalarAdapters, value.updateEveMessageFeedbackScore)
  }
}
