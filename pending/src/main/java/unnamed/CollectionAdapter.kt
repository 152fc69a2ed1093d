/*
 * Converts CurrentPathway to and from Apollo JSON. toJson writes seven fields in a fixed order,
 * and hands coverAsset to CoverAssetAdapter39 and each programs entry to ProgramDataAdapter.
 * fromJson accepts the fields in any order and keeps each one in a nullable local chosen by its
 * RESPONSE_NAMES index. It builds the CurrentPathway once selectName gives an index that has no
 * branch.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CollectionAdapter : Adapter<CurrentPathway> {
    /**
     * Each name's position is the index fromJson branches on, so "programs" at position 6 lands in
     * branch 6. Reordering or inserting a name means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("id", "name", "slug", "description", "coverAsset", "programsCount", "programs")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPathway) {
        writer.name("id")
        // One StringAdapter instance serves id, name, slug and description, so all four are
        // written as non-null strings.
        val adapter = Adapters.StringAdapter
        adapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        adapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("slug")
        adapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("description")
        adapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("coverAsset")
        // coverAsset is written as a non-null object, with no nullable wrapper.
        Adapters.obj(CoverAssetAdapter39, false).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("programsCount")
        val adapter2 = Adapters.IntAdapter
        adapter2.toJson(writer, customScalarAdapters, value.programsCount)
        writer.name("programs")
        // Both the programs list and each entry may be null, matching fromJson.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProgramDataAdapter, false))))
            .toJson(writer, customScalarAdapters, value.programs)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathway {
        // Each local stays null until its field is read, and a field that appears twice keeps only
        // its last value.
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var coverAsset: CoverAsset7? = null
        var num: Int? = null
        var list: List<*>? = null
        // Every field except programs is required. A missing one throws NullPointerException at
        // the !! calls when the object ends. The index from selectName follows RESPONSE_NAMES
        // order.
        while (true) {
            // Any index outside 0 to 6 ends the read and returns the built object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> str2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> str3 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> str4 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> coverAsset = Adapters.obj(CoverAssetAdapter39, false)
                    .fromJson(reader, customScalarAdapters) as CoverAsset7
                5 -> num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters) as Int
                // If programs is absent, list stays null and CurrentPathway gets null, since this
                // is the only field passed without !!.
                6 -> list = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProgramDataAdapter, false))))
                    .fromJson(reader, customScalarAdapters) as List<*>?
                else -> return CurrentPathway(str!!, str2!!, str3!!, str4!!, coverAsset!!, num!!, list)
            }
        }
    }
}
