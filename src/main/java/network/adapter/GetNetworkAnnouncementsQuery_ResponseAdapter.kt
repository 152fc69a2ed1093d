package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import network.GetNetworkAnnouncementsQuery

/**
 * Reads and writes the response of GetNetworkAnnouncementsQuery. Fields not listed (such as
 * __typename) are skipped by selectName.
 */
object GetNetworkAnnouncementsQuery_ResponseAdapter {
    object Data : Adapter<GetNetworkAnnouncementsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("announcementsByNetworkId")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkAnnouncementsQuery.Data {
            var announcementsByNetworkId: GetNetworkAnnouncementsQuery.AnnouncementsByNetworkId? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> announcementsByNetworkId =
                        AnnouncementsByNetworkId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkAnnouncementsQuery.Data(announcementsByNetworkId = announcementsByNetworkId)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkAnnouncementsQuery.Data
        ) {
            writer.name("announcementsByNetworkId")
            AnnouncementsByNetworkId.obj().nullable().toJson(writer, customScalarAdapters, value.announcementsByNetworkId)
        }
    }

    object AnnouncementsByNetworkId : Adapter<GetNetworkAnnouncementsQuery.AnnouncementsByNetworkId> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkAnnouncementsQuery.AnnouncementsByNetworkId {
            var edges: List<GetNetworkAnnouncementsQuery.Edge?>? = null
            var pageInfo: GetNetworkAnnouncementsQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkAnnouncementsQuery.AnnouncementsByNetworkId(edges = edges, pageInfo = pageInfo)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkAnnouncementsQuery.AnnouncementsByNetworkId
        ) {
            writer.name("edges")
            Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<GetNetworkAnnouncementsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkAnnouncementsQuery.Edge {
            var node: GetNetworkAnnouncementsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkAnnouncementsQuery.Edge(node = node)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkAnnouncementsQuery.Edge
        ) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetNetworkAnnouncementsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id", "title", "subtitle", "description", "announcementLink", "buttonLabel",
            "isPublished", "publishedAt", "image"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkAnnouncementsQuery.Node {
            var id: String? = null
            var title: String? = null
            var subtitle: String? = null
            var description: String? = null
            var announcementLink: String? = null
            var buttonLabel: String? = null
            var isPublished: Boolean? = null
            var publishedAt: String? = null
            var image: GetNetworkAnnouncementsQuery.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> announcementLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> buttonLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> isPublished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> publishedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkAnnouncementsQuery.Node(
                id = id,
                title = title,
                subtitle = subtitle,
                description = description,
                announcementLink = announcementLink,
                buttonLabel = buttonLabel,
                isPublished = isPublished,
                publishedAt = publishedAt,
                image = image
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkAnnouncementsQuery.Node
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("announcementLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.announcementLink)
            writer.name("buttonLabel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonLabel)
            writer.name("isPublished")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPublished)
            writer.name("publishedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
            writer.name("image")
            Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    object Image : Adapter<GetNetworkAnnouncementsQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkAnnouncementsQuery.Image {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkAnnouncementsQuery.Image(url = url)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkAnnouncementsQuery.Image
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object PageInfo : Adapter<GetNetworkAnnouncementsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkAnnouncementsQuery.PageInfo {
            var endCursor: String? = null
            var hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkAnnouncementsQuery.PageInfo(endCursor = endCursor, hasNextPage = hasNextPage)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkAnnouncementsQuery.PageInfo
        ) {
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}
