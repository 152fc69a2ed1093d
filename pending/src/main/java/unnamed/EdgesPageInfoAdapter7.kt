/*
 * Converts a GraphQL connection between JSON and Replies2. Edges are a nullable list of nullable
 * NodeData objects, and pageInfo is a required object. toJson writes edges and then pageInfo, in
 * that fixed order. fromJson accepts the names in any order through selectName and builds Replies2
 * once no listed name remains.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesPageInfoAdapter7 : Adapter<Replies2> {
    /**
     * selectName returns a position in this list, so 0 means edges and 1 means pageInfo;
     * reordering the list would swap the branches in fromJson.
     */
    val RESPONSE_NAMES=listOf("edges","pageInfo");
    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Replies2,
    ) {
        writer.name("edges");
        Adapters.nullable(
            Adapters.list(Adapters.nullable(Adapters.obj(NodeDataAdapter2,false)))
        ).toJson(writer,customScalarAdapters,value.edges);
        writer.name("pageInfo");
        Adapters.obj(TypenameHolderAdapter,true).toJson(writer,customScalarAdapters,value.pageInfo)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): Replies2 {
        var edges: List<NodeData?>? = null;
        var pageInfo: PageInfoData? = null;
        while(true){
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> edges =
                Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            Adapters.obj(
                                NodeDataAdapter2,
                                false
                            )
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
            1 -> pageInfo =
                Adapters.obj(TypenameHolderAdapter, true)
                    .fromJson(reader, customScalarAdapters)
            else -> break
        }}
        // pageInfo!! throws NullPointerException when the response lacks pageInfo or holds null
        // there, while a missing edges simply stays null.
        return Replies2(edges,pageInfo!!);
    }

}
