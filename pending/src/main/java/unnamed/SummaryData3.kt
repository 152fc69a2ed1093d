/*
 * Holds an overview title, lesson number and optional chapter summaries; toString labels it
 * SummaryData.
 */
package unnamed

data class SummaryData3(
  val overviewTitle: String,
  val overviewLessonNumber: String,
  val lessonsSummaryData: List<ChaptersSummary>?,
) {

  override fun toString(): String {
    return "SummaryData(overviewTitle=$overviewTitle, overviewLessonNumber=$overviewLessonNumber, lessonsSummaryData=$lessonsSummaryData)"
  }
}
