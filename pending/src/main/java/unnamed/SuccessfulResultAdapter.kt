/*
 * Converts EnrollUserResult to and from Apollo JSON. write names "successful" and then passes both
 * the value and the "result" label to PathShapes.notifyAndSend before writing result. read fills
 * both fields from matching names. It requires "successful" but allows "result" to be missing or
 * null.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object SuccessfulResultAdapter : Adapter2<EnrollUserResult> {
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EnrollUserResult) {
        writer.name("successful")
        PathShapes.notifyAndSend(value.successful, Adapters.BooleanAdapter, writer, customScalarAdapters, "result")
        Adapters.nullable(Adapters.obj(QuestFieldAdapter, false)).write(writer, customScalarAdapters, value.result)
    }

    override fun read(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): EnrollUserResult {
        var successful: Boolean? = null
        var result: EnrollResult? = null
        while (true) {
            when (reader.selectName(
                RESPONSE_NAMES,
            )) {
                // BooleanAdapter is not nullable, so a JSON null here fails during reading.
                0 -> successful = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
                1 -> result = Adapters.nullable(Adapters.obj(QuestFieldAdapter, false)).read(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }
        // successful!! throws NullPointerException when the "successful" key never appeared.
        // result stays null when its key is missing.
        return EnrollUserResult(successful = successful!!, result = result)
    }

    /**
     * The order matters: read maps index 0 to "successful" and index 1 to "result".
     */
    private val RESPONSE_NAMES = listOf<String>(
        "successful",
        "result",
    )
}
