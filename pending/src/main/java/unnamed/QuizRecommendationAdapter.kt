/*
 * Reads and writes the GraphQL OnrampQuizRecommendations object. b collects __typename, type and
 * position by field index. Then, for each of three section fragments whose type condition matches
 * the typename, it rewinds the reader and parses the object again with that fragment's adapter. a
 * writes the three fields and then each non-null fragment into the same object.
 */
package unnamed

object QuizRecommendationAdapter : fh<OnrampQuizRecommendations> {
  /**
   * Positions in this list are the numbers matched in b's loop, so the order must stay typename,
   * type, position.
   */
  @JvmField
  val RESPONSE_FIELDS: List<String> = listOf("__typename", "type", "position")

  override fun b(
    reader: oka,
    customScalarAdapters: n94
  ): OnrampQuizRecommendations {
    var typename: String? = null
    var type: SectionType? = null
    var position: Int? = null
    var onOnrampQuizRecommendationsSection: OnrampQuizRecommendationsSection? = null
    var onPromoBannerSection: OnPromoBannerSection? = null
    var onSeriesMeditationsSection: OnSeriesMeditationsSection? = null
    while (true) {
      // Any result other than 0, 1 or 2 ends the loop.
      when (reader.l0(RESPONSE_FIELDS)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        1 -> {
          val rawValue = JsonReads.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unrecognised raw values fall back to UNKNOWN__
          type = SectionType.values().firstOrNull { it.rawValue == rawValue } ?: SectionType.UNKNOWN__
        }
        2 -> position = mh.b.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException here. A missing type or position throws
    // NullPointerException at the !! in the constructor call.
    checkNotNull(typename) { "__typename was not found" }
    val condition = customScalarAdapters.a
    if (mom.F(mom.O("OnrampQuizRecommendationsSection"), condition.i(), typename, condition)) {
      // Rewinding lets each fragment adapter read the whole object from its start. More than one
      // fragment is filled when several conditions match.
      reader.rewind()
      onOnrampQuizRecommendationsSection =
          RecommendedContentTypeAdapter.parseRecommendedContentType(reader, customScalarAdapters)
    }
    if (mom.F(mom.O("PromoBannerSection"), condition.i(), typename, condition)) {
      reader.rewind()
      onPromoBannerSection = PromoBannerSectionAdapter.read(reader, customScalarAdapters)
    }
    if (mom.F(mom.O("SeriesMeditationsSection"), condition.i(), typename, condition)) {
      reader.rewind()
      onSeriesMeditationsSection = TimeSeriesAdapter.fromReader(reader, customScalarAdapters)
    }

    return OnrampQuizRecommendations(
      typename,
      type!!,
      position!!,
      onOnrampQuizRecommendationsSection,
      onPromoBannerSection,
      onSeriesMeditationsSection
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: OnrampQuizRecommendations) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    writer.Z("type")
    // A value that was read as UNKNOWN__ is written back as UNKNOWN__'s raw value, not as the
    // original string.
    writer.z(value.section_type.rawValue)
    writer.Z("position")
    mh.b.a(writer, customScalarAdapters, value.position)
    value.onOnrampQuizRecommendationsSection?.let {
      RecommendedContentTypeAdapter.writeRecommendedContentType(writer, customScalarAdapters, it)
    }
    value.onPromoBannerSection?.let { PromoBannerSectionAdapter.write(writer, customScalarAdapters, it) }
    value.onSeriesMeditationsSection?.let { TimeSeriesAdapter.writeTo(writer, customScalarAdapters, it) }
  }
}
