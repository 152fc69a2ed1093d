/*
 * Pairs a time of day with a series identifier.
 */
package unnamed

data class OnSeriesMeditationsSection(
  val timeOfDay: TimeOfDay,
  val series: IdInput.IdInputData2,
)
