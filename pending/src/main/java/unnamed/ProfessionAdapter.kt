/*
 * Converts a Profession3 to and from Apollo JSON. Write emits the two fields in a fixed order, and
 * read gathers them by name into local variables before building the object.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ProfessionAdapter : FieldAdapter<Profession3> {

    val responseNames = listOf(
        "professionId",
        "professionDisplayName"
    )

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapters, value: Profession3) {
        writer.writeName("professionId")
        nullableIntAdapter.write(writer, customScalarAdapters, value.professionId)
        writer.writeName("professionDisplayName")
        nullableStringAdapter.write(writer, customScalarAdapters, value.professionDisplayName)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapters): Profession3 {
      var professionId: Int? = null
      var professionDisplayName: String? = null

      loop@ while (true) {
        // selectField returns the position of the current name in responseNames, so the 0 and 1
        // branches must follow that list's order. Any other result ends the loop, and a field
        // never seen stays null.
        when (reader.selectField(responseNames)) {
          0 -> professionId = nullableIntAdapter.read(reader, customScalarAdapters)
          1 -> professionDisplayName = nullableStringAdapter.read(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return Profession3(
        professionId = professionId,
        professionDisplayName = professionDisplayName
      )
    }
}
