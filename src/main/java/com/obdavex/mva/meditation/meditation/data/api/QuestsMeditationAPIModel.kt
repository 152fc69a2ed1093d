/*
 * Holds the nested data shapes of a paged quest-meditation response. The outer data wrapper leads
 * through quests to a connection-style list of edges, and each edge wraps one meditation record.
 * Next to the edges sit a total count and optional page info, whose cursors and
 * has-next/has-previous flags locate the page. Every class defines value equality, hashing and a
 * readable toString over all of its fields.
 */
package com.obdavex.mva.meditation.meditation.data.api

import androidx.annotation.Keep
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

/**
 * Abstract, so it is never instantiated itself and only serves as a namespace for the nested
 * types.
 */
abstract class QuestsMeditationAPIModel {

  @Keep
  data class QuestsMeditationsDO(
    var data: QuestMeditationsData
  )

  @Keep
  data class QuestMeditationsData(
    var quests: QuestMeditationEdges
  )

  class QuestMeditationEdges {

    /**
     * Reading edges before it is assigned throws UninitializedPropertyAccessException, and so does
     * calling toString, hashCode or equals on the object.
     */
    lateinit var edges: List<QuestMeditationNode>
    var totalCount: Int = 0
    var pageInfo: PageInfoModel? = null

    override fun toString(): String {
      return "QuestMeditationEdges(edges=$edges, totalCount=$totalCount, pageInfo=$pageInfo)"
    }

    override fun hashCode(): Int {
      var result = edges.hashCode()
      result = 31 * result + totalCount
      // A missing pageInfo adds 0 to the hash, so it still combines cleanly with edges and
      // totalCount.
      result = 31 * result + (pageInfo?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is QuestMeditationEdges) return false

      if (edges != other.edges) return false
      if (totalCount != other.totalCount) return false
      if (pageInfo != other.pageInfo) return false

      return true
    }
  }

  class PageInfoModel {

    var hasNextPage: Boolean = false
    var hasPreviousPage: Boolean = false
    /**
     * Both cursors are lateinit, so hashing or printing a PageInfoModel whose cursors were never
     * set throws.
     */
    lateinit var endCursor: String
    lateinit var startCursor: String

    override fun toString(): String {
      return "PageInfoModel(hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, endCursor=$endCursor, startCursor=$startCursor)"
    }

    override fun hashCode(): Int {
      // Starts from the Boolean hashes, which are 1231 for true and 1237 for false: with true then
      // false, 31 * 1231 + 1237 gives 39398 before the cursors are mixed in.
      var result = hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      result = 31 * result + endCursor.hashCode()
      result = 31 * result + startCursor.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfoModel) return false

      if (hasNextPage != other.hasNextPage) return false
      if (hasPreviousPage != other.hasPreviousPage) return false
      if (endCursor != other.endCursor) return false
      if (startCursor != other.startCursor) return false

      return true
    }
  }

  class QuestMeditationNode {

    /**
     * The hash and equality simply delegate to the wrapped record, which must be assigned first.
     */
    lateinit var node: QuestMeditationData
    override fun toString(): String {
      return "QuestMeditationNode(node=$node)"
    }

    override fun hashCode(): Int {
      return node.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is QuestMeditationNode) return false

      if (node != other.node) return false

      return true
    }
  }

  class QuestMeditationData {

    var id: Long = 0L
    var name: String? = null
    var description: String? = null
    var resources: List<OVMedia>? = null
    var coverAsset: ImageAsset? = null

    override fun toString(): String {
      return "QuestMeditationData(id=$id, name=$name, description=$description, resources=$resources, coverAsset=$coverAsset)"
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (description?.hashCode() ?: 0)
      // Null resources hash to 0 while an empty list hashes to 1, so the two stay distinct.
      result = 31 * result + (resources?.hashCode() ?: 0)
      result = 31 * result + (coverAsset?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is QuestMeditationData) return false

      // All five fields must match, so two records with the same id but different names compare
      // unequal.
      if (id != other.id) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (resources != other.resources) return false
      if (coverAsset != other.coverAsset) return false

      return true
    }
  }
}
