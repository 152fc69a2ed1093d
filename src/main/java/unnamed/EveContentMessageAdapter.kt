/*
 * Parses and writes ContentMessageFields: a message with a typename, content text, content type
 * and order, plus up to four optional type-specific parts. fromJson first reads the base fields in
 * one pass. For each of four concrete types it then tests __typename against that type, and on a
 * match rewinds the reader so that type's adapter can read the whole object again. toJson writes
 * the base fields, then lets each non-null part append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object EveContentMessageAdapter : Adapter<ContentMessageFields> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "content",
    "contentType",
    "order"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentMessageFields {
    var __typename: String? = null
    var content: String? = null
    var contentType: ContentType? = null
    var order: Int? = null
    // selectName indices follow RESPONSE_NAMES, and any other result ends the loop, leaving unread
    // fields null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        // A raw string with no matching ContentType becomes UNKNOWN__ instead of failing, while a
        // null string throws at nextString()!!.
        2 -> contentType = reader.nextString()!!.let { typeOfT ->
            ContentType.values().find { it.rawValue == typeOfT }
                ?: ContentType.UNKNOWN__
          }
        3 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename is an error here because every type check below depends on it.
    val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

    val textContent = run {
      val typeCondition = possibleTypes("EveTextContentMessage")
      val adapterContext = customScalarAdapters.adapterContext
      // The condition holds when __typename is EveTextContentMessage. Only then is the reader
      // rewound and the object read a second time; otherwise textContent stays null.
      if(typeCondition.evaluate(adapterContext.variables(), __typename_, adapterContext, null))
      {
        reader.rewind()
        OnEveTextContentMessageAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }

    val pageReference = run {
      val typeCondition = possibleTypes("EvePageContentReferenceMessage")
      val adapterContext = customScalarAdapters.adapterContext
      // This is the same check and rewind as for text content, here for
      // EvePageContentReferenceMessage, and the quest and resource blocks below repeat the
      // pattern.
      if(typeCondition.evaluate(adapterContext.variables(), __typename_, adapterContext, null))
      {
        reader.rewind()
        OnEvePageContentReferenceMessageAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }

    val questReference = run {
      val typeCondition = possibleTypes("EveQuestContentReferenceMessage")
      val adapterContext = customScalarAdapters.adapterContext
      if(typeCondition.evaluate(adapterContext.variables(), __typename_, adapterContext, null))
      {
        reader.rewind()
        OnEveQuestContentReferenceMessageAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }

    val resourceReference = run {
      val typeCondition = possibleTypes("EveResourceContentReferenceMessage")
      val adapterContext = customScalarAdapters.adapterContext
      if(typeCondition.evaluate(adapterContext.variables(), __typename_, adapterContext, null))
      {
        reader.rewind()
        OnEveResourceContentReferenceMessageAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    }

    // content, contentType and order are required, and the !! operators throw a
    // NullPointerException when any of them was absent.
    return ContentMessageFields(
      __typename = __typename_,
      content = content!!,
      contentType = contentType!!,
      order = order!!,
      textContent = textContent,
      pageReference = pageReference,
      questReference = questReference,
      resourceReference = resourceReference
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentMessageFields,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("contentType")
    // contentType is written as its rawValue string, the same form fromJson matches against.
    writer.value(value.contentType.rawValue)
    writer.name("order")
    IntAdapter.toJson(writer, customScalarAdapters, value.order)
    // The optional parts add no key of their own, and each non-null one writes its fields straight
    // into the current object.
    if (value.textContent != null) {
      OnEveTextContentMessageAdapter.toJson(writer, customScalarAdapters, value.textContent)
    }
    if (value.pageReference != null) {
      OnEvePageContentReferenceMessageAdapter.toJson(writer, customScalarAdapters, value.pageReference)
    }
    if (value.questReference != null) {
      OnEveQuestContentReferenceMessageAdapter.toJson(writer, customScalarAdapters, value.questReference)
    }
    if (value.resourceReference != null) {
      OnEveResourceContentReferenceMessageAdapter.toJson(writer, customScalarAdapters, value.resourceReference)
    }
  }
}
