/*
 * Reads one JSON object into a NodeData11 and writes it back. fromJson reads the plain fields by
 * their position in RESPONSE_FIELDS and requires __typename. Then, for each of two type checks
 * that passes, it rewinds the reader and parses the same object again with a second adapter to
 * fill the resource part or the resource-preview part. toJson writes the plain fields in list
 * order, then only subtype from the resource part, then the preview part's own fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentItemAdapter3 : Adapter<NodeData11> {
    /**
     * The position of each name is its case number in fromJson's when, so reordering this list
     * changes which variable each field lands in.
     */
    val RESPONSE_FIELDS = listOf("__typename", "author", "id", "title", "averageRating", "totalDuration", "coverAsset")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NodeData11 {
        // All of these start null so that a missing field can be detected after the loop; resource
        // and resourcePreview have no entry in RESPONSE_FIELDS and are set only by the rewind
        // passes.
        var typename: String? = null
        var author: IdNameInput? = null
        var id: String? = null
        var title: String? = null
        var averageRating: Double? = null
        var totalDuration: Double? = null
        var coverAsset: CoverAsset26? = null
        var resource: OnResource? = null
        var resourcePreview: OnResourcePreview7? = null
        
        while(true) {
            // Any result outside 0 to 6 ends the loop; a repeated name overwrites the earlier
            // value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    author = Adapters.obj<IdNameInput>(IdNameAdapter, false).fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    // averageRating may be null, while totalDuration must be a number.
                    averageRating = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                }

                5 -> {
                    totalDuration = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                }

                6 -> {
                    coverAsset = Adapters.nullable<CoverAsset26>(Adapters.obj<CoverAsset26>(UrlScalarAdapter, false)).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }

        // The two type checks below are made against this typename.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        
        // Fragment fields are read again from the start when the type condition matches
        val resourceTypes = ServiceLocator2.createTypeFilter("Resource")
        val adapterContext: CompiledType = customScalarAdapters.adapterContext
        // The two checks are independent, so one object may fill both parts, each after its own
        // rewind to the start of the object.
        if (ServiceLocator2.evaluateCondition(resourceTypes, adapterContext.types, typename, adapterContext)) {
            reader.rewind()
            resource = SubtypeAdapter2.fromJson(reader, customScalarAdapters)
        }
        
        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("ResourcePreview"), adapterContext.types, typename, adapterContext)) {
            reader.rewind()
            resourcePreview = OnResourcePreviewAdapter.fromJson(reader, customScalarAdapters)
        }
        
        // A missing author, id, title or totalDuration throws NullPointerException here; the other
        // four values may stay null.
        return NodeData11(typename, author!!, id!!, title!!, averageRating, totalDuration!!, coverAsset, resource, resourcePreview)
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, 
        value: NodeData11
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("author")
        Adapters.obj(IdNameAdapter, false).toJson(writer, customScalarAdapters, value.author)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.nodeId)
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.nodeTitle)
        writer.name("averageRating")
        Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        writer.name("totalDuration")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
        writer.name("coverAsset")
        Adapters.nullable(Adapters.obj(UrlScalarAdapter, false)).toJson(writer, customScalarAdapters, value.coverAsset)
        
        val resource = value.onResource
        if (resource != null) {
            // The resource part contributes only its subtype, which is written as null when
            // absent.
            writer.name("subtype")
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, resource.subtype)
        }
        
        val resourcePreview = value.onResourcePreview
        if (resourcePreview != null) {
            // No name is written first, because the preview adapter writes its own names into the
            // same object.
            OnResourcePreviewAdapter.toJson(writer, customScalarAdapters, resourcePreview)
        }
    }
}
