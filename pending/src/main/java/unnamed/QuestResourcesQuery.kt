/*
 * Describes a GraphQL query that fetches a quest's resources, including media assets through
 * mediaAssetFragment. It supplies the document, name and id, writes the id variable when
 * serializing, and compares queries by their id alone.
 */
package unnamed

class QuestResourcesQuery(
    private val id: gc4
) : ztf {

    override fun b(): String = OperationDocument

    override fun name(): String = OperationName

    override fun id(): String = OperationId

    override fun a(): u0e =
        mh.c(QuestContainerAdapter, false)

    override fun c(writer: tla, customScalarAdapters: n94) {
        // Nothing is written unless id is an e9e. In that case the server uses the default the
        // document declares for $id.
        if (id is e9e) {
            writer.Z("id")
            mh.d(mh.a).d(writer, customScalarAdapters, id)
        }
    }

    /**
     * Equal ids mean equal queries, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is QuestResourcesQuery -> false
        id != other.id -> false
        else -> true
    }

    override fun hashCode(): Int =
        id.hashCode()

    override fun toString(): String =
        "QuestResourcesQuery(id=$id)"

    companion object {
        /**
         * The fragment text is appended after the query in the same document string.
         */
        private const val OperationDocument: String =
            "query questResourcesQuery(\$id: ID! = 9 ) {" +
            " quest(id: \$id) {" +
            " id" +
            " resources {" +
            " id" +
            " title" +
            " type" +
            " subtype" +
            " description" +
            " coverAsset {" +
            " url" +
            " }" +
            " author {" +
            " name" +
            " }" +
            " mediaAsset {" +
            " __typename" +
            " ...mediaAssetFragment" +
            " }" +
            " }" +
            " }" +
            " }" +
            "  fragment mediaAssetFragment on Asset {" +
            " id" +
            " contentType" +
            " thumbnailUrl" +
            " url" +
            " name" +
            " duration" +
            " sizeOfFile" +
            " markers {" +
            " id" +
            " name" +
            " time" +
            " }" +
            " renditions {" +
            " id" +
            " url" +
            " status" +
            " sizeOfFile" +
            " }" +
            " }"

        /**
         * A fixed identifier string returned by id(), kept alongside the document it accompanies.
         */
        private const val OperationId: String =
            "73d872f46cd48ebad26c5e5804337e3be486aa851f9ba2f75d4e5cb5040aaf56"

        const val OperationName: String = "questResourcesQuery"
    }
}
