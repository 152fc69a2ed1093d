/*
 * Immutable record of an id, three type values and an integer targetValue, printed by toString
 * under the name Result.
 */
package unnamed

public data class Result2(
  public val id: String,
  public val contentType: ContentType,
  public val targetType: TargetType,
  public val periodType: PeriodType,
  public val targetValue: Int
) {
  override fun toString(): String =
      "Result(id=$id, contentType=$contentType, targetType=$targetType, periodType=$periodType, targetValue=$targetValue)"
}
