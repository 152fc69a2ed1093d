/*
 * Converts a PastEventsState to and from JSON through its single "pastEvents" field, handing the
 * field's value to CountDataAdapter passed through mh.c with true; a writes the name then the
 * value, and b reads it back.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PastEventsAdapter : fh<PastEventsState> {

    /**
     * selectName returns a name's index in this list, so 0 means "pastEvents".
     */
    val pastEventsPath = listOf("pastEvents")


    override fun a(
        writer: JsonWriter2,
        customScalarAdapters: n94,
        value: PastEventsState
    ) {
        // The name goes first so the value that follows is paired with it.
        writer.name("pastEvents")
        mh.c(CountDataAdapter, true).a(writer, customScalarAdapters, value.pastEvents)

    }

    override fun b(
        reader: JsonReader2,
        customScalarAdapters: n94
    ): PastEventsState {
        var pastEvents: PastEvents? = null
        // Reads names until one other than "pastEvents" is met.
        loop@ while (true) {
            when (reader.selectName(pastEventsPath)) {
                0 -> pastEvents = mh.c(CountDataAdapter, true).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException when the response has no pastEvents field.
        return PastEventsState(pastEvents!!)
    }

}
