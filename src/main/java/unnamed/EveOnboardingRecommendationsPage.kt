package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

/**
 * edges may be null as well as empty, but pageInfo is always required.
 */
data class EveOnboardingRecommendations(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo13
) {
    data class Edge(val node: Node?)

    /** One recommendation: exactly one of quest, page (a lesson) or meditation is set, by its __typename. */
    data class Node(val quest: QuestNode?, val page: PageNode?, val meditation: MeditationNode?)

    data class QuestNode(val reason: String, val quest: Quest)

    data class PageNode(val reason: String, val page: Page)

    data class MeditationNode(val reason: String, val resource: Resource)

    data class Asset(val url: String)

    data class UserProgress(
        @SerializedName("completed") val flag: Boolean,
        @SerializedName("enrolledAt") val value: Any?,
    )

    data class Author(val name: String, val avatarAsset: Asset?)

    data class Quest(
        @SerializedName("__typename") val typename: String,
        val id: String,
        val name: String,
        val type: String,
        val daysCount: Int,
        val lessonsCount: Int,
        val language: String,
        val description: String?,
        val averageRating: Double,
        val coverAsset: Asset,
        val wordmarkAsset: Asset?,
        val authors: List<Author?>,
        val userProgress: UserProgress,
    )

    /** The quest of a lesson, without its authors. */
    data class PageQuest(
        val questId: String,
        val name: String,
        val type: String,
        val daysCount: Int,
        val lessonsCount: Int,
        val language: String,
        val description: String?,
        val wordmarkAsset: Asset?,
        val userProgress: UserProgress,
    )

    data class Page(
        @SerializedName("__typename") val typename: String,
        val id: String,
        val name: String,
        val type: String,
        val position: Int,
        val duration: Double,
        val averageRating: Double,
        val coverAsset: Asset,
        val quest: PageQuest,
    )

    data class ResourceAuthor(val id: String, val name: String)

    data class Resource(
        @SerializedName("__typename") val typename: String,
        val id: String,
        val title: String,
        val subtype: String,
        val totalDuration: Double,
        val averageRating: Double,
        val coverAsset: Asset,
        val author: ResourceAuthor,
    )

    companion object {
        private const val QUEST = "EveOnboardingQuestRecommendation"
        private const val PAGE = "EveOnboardingPageRecommendation"
        private const val RESOURCE = "EveOnboardingResourceRecommendation"

        /** Gson that reads a node's fields into the member its __typename names, and writes them back flat. */
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Node::class.java, JsonDeserializer { json, _, context ->
                val node = json.asJsonObject
                when (node.get("__typename")?.asString) {
                    QUEST -> Node(context.deserialize(node, QuestNode::class.java), null, null)
                    PAGE -> Node(null, context.deserialize(node, PageNode::class.java), null)
                    RESOURCE -> Node(null, null, context.deserialize(node, MeditationNode::class.java))
                    else -> Node(null, null, null)
                }
            })
            .registerTypeAdapter(Node::class.java, JsonSerializer<Node> { node, _, context ->
                val (typename, member) = when {
                    node.quest != null -> QUEST to node.quest
                    node.page != null -> PAGE to node.page
                    node.meditation != null -> RESOURCE to node.meditation
                    else -> null to null
                }
                (member?.let { context.serialize(it).asJsonObject } ?: JsonObject()).apply {
                    typename?.let { addProperty("__typename", it) }
                }
            })
            .create()
    }
}
