/*
 * Reads and writes ContentParent, whose shape depends on __typename. After the type name is read,
 * the reader is rewound and the same object is parsed again by the Quest or Channel adapter
 * whenever mom.F accepts that type. Writing emits __typename followed by whichever fragments are
 * present.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestOrChannelAdapter : fh<ContentParent> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): ContentParent {
    var __typename: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> __typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without __typename throws IllegalStateException, because the type checks below
    // need it.
    checkNotNull(__typename) {
      "__typename was not found"
    }
    val onQuest = if (mom.F(mom.O("Quest"), customScalarAdapters.a.i(), __typename,
        customScalarAdapters.a)) {
      // The loop above has already consumed the object's fields, so each matching branch rewinds
      // before parsing the object again from its start.
      reader.rewind()
      UserIdNameAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }
    val onChannel = if (mom.F(mom.O("Channel"), customScalarAdapters.a.i(), __typename,
        customScalarAdapters.a)) {
      reader.rewind()
      IdAdapter11.read(reader, customScalarAdapters)
    } else {
      null
    }
    return ContentParent(
      __typename = __typename,
      onQuest = onQuest,
      onChannel = onChannel
    )
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: ContentParent
  ) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    val onQuest = value.onQuest
    // A null fragment writes nothing, so the output holds only __typename plus the fields of the
    // fragments that are set.
    if (onQuest != null) {
      UserIdNameAdapter.write(writer, customScalarAdapters, onQuest)
    }
    val onChannel = value.onChannel
    if (onChannel != null) {
      IdAdapter11.write(writer, customScalarAdapters, onChannel)
    }
  }
}
