/*
 * Defines a GraphQL query that fetches recommended meditations, each edge holding a node with
 * media, cover, tags and author data. The operation document declares five variables, but the
 * class only carries `first`, so the other four are never sent. Apollo uses the id, document and
 * name getters to build the request and the response adapter to parse the result into the nested
 * `Data` classes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

class RecommendedMeditationsByActivityTargetQuery(
  val first: Optional<Int?> = Optional.Absent
) : Query<RecommendedMeditationsByActivityTargetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only a present value is written: `Optional.Absent` leaves the `first` key out of the
    // variables JSON entirely, while `Optional.Present(null)` writes `"first": null`.
    if (first is Optional.Present) {
      writer.name("first")
      // The `present()` wrapper unpacks the `Optional` before handing the nullable `Int` to the
      // plain int adapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
  }

  override fun adapter(): Adapter<Data> = RecommendedMeditationsByActivityTargetQuery_ResponseAdapter.Data.obj(
      false)

  // after, before, last and page are always absent.
  override fun equals(other: Any?): Boolean {
    // Only `first` is compared, since it is the only variable the class holds.
    if (other === this) return true
    if (other !is RecommendedMeditationsByActivityTargetQuery) return false
    if (first != other.first) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash feeds the five variables in document order (after, first, before, last, page), with
    // the fixed `Absent` values in four slots. Only `first` varies, so queries that are equal
    // always hash alike.
    var result = Optional.Absent.hashCode()
    result = result * 31 + first.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    result = result * 31 + Optional.Absent.hashCode()
    return result
  }

  override fun toString(): String = "RecommendedMeditationsByActivityTargetQuery(after=${Optional.Absent}, first=${first}, before=${Optional.Absent}, last=${Optional.Absent}, page=${Optional.Absent})"

  companion object {
    const val OPERATION_ID: String =
        "28f4865b976af18d0caec86cdd674c99ad531f9cad221cf946d45de6ca6a1ef7"

    /**
     * The document takes `after`, `before`, `last` and `page` as variables, but
     * `serializeVariables` never writes them.
     */
    const val OPERATION_DOCUMENT: String =
        "query recommendedMeditationsByActivityTarget(\$after: String, \$first: Int, \$before: String, \$last: Int, \$page: Int) { recommendedMeditationsByActivityTarget(after: \$after, first: \$first, before: \$before, last: \$last, page: \$page) { edges { node { id globalId totalDuration title description subtype mediaAsset { id sizeOfFile url duration } coverAsset { url } tags { name } author { name id description portraitAsset { url } } } } } }"

    const val OPERATION_NAME: String = "recommendedMeditationsByActivityTarget"
  }

  data class Data(
    val recommendedMeditationsByActivityTarget: RecommendedMeditationsByActivityTarget?
  ) : Query.Data {
    data class RecommendedMeditationsByActivityTarget(
      val edges: List<Edge?>?
    ) {
      data class Edge(
        val node: Node?
      ) {
        /**
         * `coverAsset`, `tags` and the URLs are nullable, while every other node property here is
         * non-nullable and must have a value in each parsed node.
         */
        data class Node(
          val id: String,
          val globalId: String,
          val totalDuration: Int,
          val title: String,
          val description: String,
          val subtype: Subtype,
          val mediaAsset: MediaAsset,
          val coverAsset: CoverAsset?,
          val tags: List<Tag?>?,
          val author: Author
        ) {
          data class MediaAsset(
            val id: String,
            val sizeOfFile: Double?,
            val url: String?,
            val duration: Double
          )

          data class CoverAsset(
            val url: String?
          )

          data class Tag(
            val name: String?
          )

          data class Author(
            val name: String,
            val id: String,
            val description: String?,
            val portraitAsset: PortraitAsset?
          ) {
            data class PortraitAsset(
              val url: String?
            )
          }
        }
      }
    }
  }
}
