/*
 * Defines the getCountries GraphQL query for Apollo: it sends no variables and reads the reply
 * through DataAdapter, which walks the countries, edges and node objects by hand. Unknown fields
 * are skipped and JSON nulls become Kotlin nulls at each level, while toJson writes the same shape
 * back out. Instances carry no state, so any two compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class GetCountriesQuery : Query<GetCountriesQuery.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * The query takes no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * With no variables, any two instances of this class are equal, matching the class-based
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this.javaClass != other.javaClass) return false
    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(val countries: Countries?) : Query.Data

  data class Countries(val edges: List<Edge?>?)

  data class Edge(val node: Node?)

  data class Node(val id: Int?, val iso3Code: String?, val name: String?)

  /** Reads data { countries { edges { node { id iso3Code name } } } }; fields it does not know are skipped. */
  object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var countries: Countries? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // nextName runs first, so the value after it is always consumed, either read here or
        // skipped; a missing or null countries leaves Data(null).
        if (reader.nextName() == "countries" && reader.peek() != JsonReader.Token.NULL) {
          countries = readCountries(reader)
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()
      return Data(countries)
    }

    private fun readCountries(reader: JsonReader): Countries {
      var edges: List<Edge?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        if (reader.nextName() == "edges" && reader.peek() != JsonReader.Token.NULL) {
          val list = ArrayList<Edge?>()
          reader.beginArray()
          // Each element goes through readEdge, so null elements stay in the list as null entries
          // at their position.
          while (reader.hasNext()) list.add(readEdge(reader))
          reader.endArray()
          edges = list
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()
      return Countries(edges)
    }

    private fun readEdge(reader: JsonReader): Edge? {
      if (reader.peek() == JsonReader.Token.NULL) {
        reader.skipValue()
        return null
      }
      var node: Node? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // A missing or null node gives Edge(null) rather than a null edge.
        if (reader.nextName() == "node" && reader.peek() != JsonReader.Token.NULL) {
          var id: Int? = null
          var iso3Code: String? = null
          var name: String? = null
          reader.beginObject()
          while (reader.hasNext()) {
            val field = reader.nextName()
            when {
              // Null values are skipped before the name is checked, so those fields stay null.
              reader.peek() == JsonReader.Token.NULL -> reader.skipValue()
              // The id is read as text and parsed: "42" gives 42, while "4a" gives null.
              field == "id" -> id = reader.nextString()?.toIntOrNull()
              field == "iso3Code" -> iso3Code = reader.nextString()
              field == "name" -> name = reader.nextString()
              else -> reader.skipValue()
            }
          }
          reader.endObject()
          node = Node(id, iso3Code, name)
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()
      return Edge(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.beginObject()
      writer.name("countries")
      val countries = value.countries
      if (countries == null) {
        writer.nullValue()
      } else {
        writer.beginObject()
        writer.name("edges")
        writer.beginArray()
        // A null edges list is written as an empty array, and a null edge as {"node": null}, which
        // readEdge reads back as Edge(null).
        countries.edges.orEmpty().forEach { edge ->
          val node = edge?.node
          writer.beginObject()
          writer.name("node")
          if (node == null) {
            writer.nullValue()
          } else {
            writer.beginObject()
            writer.name("id")
            // The id goes out as a string, the form the reader parses.
            node.id?.let { writer.value(it.toString()) } ?: writer.nullValue()
            writer.name("iso3Code")
            node.iso3Code?.let { writer.value(it) } ?: writer.nullValue()
            writer.name("name")
            node.name?.let { writer.value(it) } ?: writer.nullValue()
            writer.endObject()
          }
          writer.endObject()
        }
        writer.endArray()
        writer.endObject()
      }
      writer.endObject()
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f0c84c5138c93e2e78efcdc4c0ee8934226d0ae6e878b2f23bcf7f2b71684cf4"

    const val OPERATION_DOCUMENT: String =
        "query getCountries { countries(first: 200) { edges { node { id iso3Code name } } } }"

    const val OPERATION_NAME: String = "getCountries"
  }
}
