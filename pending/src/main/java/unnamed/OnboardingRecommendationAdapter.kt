/*
 * Handles a polymorphic recommendation. Writing emits __typename and then inlines whichever of the
 * page, quest and resource fragments are non-null. Reading takes __typename first. It then rewinds
 * the reader and runs each fragment adapter whose type filter matches that typename.
 */
package unnamed

public object OnboardingRecommendationAdapter : fh<OnboardingRecommendations> {
  public val RESPONSE_NAMES: List<String> = singletonListOf("__typename")

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: OnboardingRecommendations,
  ) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    // Null fragments write nothing; the present ones follow __typename in the order page, quest,
    // resource.
    value.page?.let { page ->
      PageResponseAdapter.writePage(writer, customScalarAdapters, page)
    }
    value.quest?.let { quest ->
      QuestResponseAdapter.write(writer, customScalarAdapters, quest)
    }
    value.resource?.let { resource ->
      ResourceAdapter.toJson(writer, customScalarAdapters, resource)
    }
  }

  override fun b(reader: oka, customScalarAdapters: n94):
      OnboardingRecommendations {
    var typename: String? = null
    var page: PageRecommendation? = null
    var quest: OnEveOnboardingQuestRecommendation? = null
    var resource: EveOnboardingResourceRecommendation? = null
    // This loop reads only __typename; the fragment fields are read later through the rewinds.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename raises IllegalStateException through check, because the fragment choice
    // below depends on it.
    check(typename != null) {
      "__typename was not found"
    }
    // The three checks are independent, so a typename matching several filters fills several
    // fragments, and any fragment not matched stays null.
    if (CompiledSelections.matches(
        CompiledSelections.createTypeFilter("EveOnboardingPageRecommendation"),
        customScalarAdapters.a.i(), typename,
        customScalarAdapters.a,
    )) {
      // The reader is rewound before each fragment read, so each adapter starts over instead of
      // continuing where the previous read stopped.
      reader.rewind()
      page = PageResponseAdapter.readPage(reader, customScalarAdapters)
    }
    if (CompiledSelections.matches(
        CompiledSelections.createTypeFilter("EveOnboardingQuestRecommendation"),
        customScalarAdapters.a.i(), typename,
        customScalarAdapters.a,
    )) {
      reader.rewind()
      quest = QuestResponseAdapter.read(reader, customScalarAdapters)
    }
    if (CompiledSelections.matches(
        CompiledSelections.createTypeFilter("EveOnboardingResourceRecommendation"),
        customScalarAdapters.a.i(), typename,
        customScalarAdapters.a,
    )) {
      reader.rewind()
      resource = ResourceAdapter.fromJson(reader, customScalarAdapters)
    }
    return OnboardingRecommendations(
      __typename = typename,
      page = page,
      quest = quest,
      resource = resource
    )
  }
}
