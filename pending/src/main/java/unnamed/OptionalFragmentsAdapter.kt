/*
 * Reads and writes a CtaTarget from GraphQL JSON. fromJson first finds __typename, then tests five
 * type conditions through ServiceLocator2. For each one that matches, it rewinds the reader and
 * lets that type's adapter parse the same object into its own field. Fields whose conditions do
 * not match stay null. toJson writes __typename and then hands the writer to the adapter of each
 * non-null field, in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object OptionalFragmentsAdapter : Adapter<CtaTarget> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      CtaTarget {
    var cta_Typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cta_Typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename is required because every type condition below is evaluated against it.
    if (cta_Typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    val adapterContext = customScalarAdapters.adapterContext

    // Each condition is checked on its own. A typename that matches several conditions fills
    // several fields, each from a fresh rewind of the same object.
    val quest = if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("Quest"),
        adapterContext.variables(), cta_Typename, adapterContext)) {
      // rewind returns the reader to the start of the current object, so the fragment adapter also
      // sees the fields already consumed while looking for __typename.
      reader.rewind()
      ResourceAdapter.fromJson(reader, customScalarAdapters)
    } else null

    val page = if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("Page"),
        adapterContext.variables(), cta_Typename, adapterContext)) {
      reader.rewind()
      OnPageAdapter.readFrom(reader, customScalarAdapters)
    } else null

    val series = if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("Series"),
        adapterContext.variables(), cta_Typename, adapterContext)) {
      reader.rewind()
      CourseDetailsAdapter.readFrom(reader, customScalarAdapters)
    } else null

    val externalUrl = if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("ResourceCtaExternalUrlTarget"),
        adapterContext.variables(), cta_Typename, adapterContext)) {
      reader.rewind()
      UrlAdapter23.fromJson(reader, customScalarAdapters)
    } else null

    val resource = if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("Resource"),
        adapterContext.variables(), cta_Typename, adapterContext)) {
      reader.rewind()
      ContentItemAdapter2.readFrom(reader, customScalarAdapters)
    } else null

    return CtaTarget(
      __typename = cta_Typename,
      quest = quest,
      page = page,
      series = series,
      externalUrl = externalUrl,
      resource = resource
    )
  }

  /**
   * __typename is always written, then each non-null fragment in the order quest, page, series,
   * externalUrl, resource. The fragment adapters write into the same open object without a field
   * name of their own.
   */
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CtaTarget,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.quest?.let {
      ResourceAdapter.toJson(writer, customScalarAdapters, it)
    }

    value.page?.let {
      OnPageAdapter.writeTo(writer, customScalarAdapters, it)
    }

    value.series?.let {
      CourseDetailsAdapter.writeTo(writer, customScalarAdapters, it)
    }

    value.externalUrl?.let {
      UrlAdapter23.toJson(writer, customScalarAdapters, it)
    }

    value.resource?.let {
      ContentItemAdapter2.writeTo(writer, customScalarAdapters, it)
    }
  }
}
