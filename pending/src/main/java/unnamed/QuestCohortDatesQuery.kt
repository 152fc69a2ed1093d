/*
 * Defines a GraphQL query that loads a quest by id with up to five upcoming releases and the
 * user's progress release, exposing its document, operation name, fixed ID string, response
 * adapter and variable writer through ztf.
 */
package unnamed

data class QuestCohortDatesQuery(
	val id: gc4
): ztf {
	override fun id(): String {
		return ID
	}

	// Query document
	override fun b(): String {
		return "$QUERY_DOCUMENT"
	}

	override fun name(): String {
		return OPERATION_NAME
	}

	// Response adapter
	override fun a(): u0e {
		return mh.c(QuestCohortDatesQuery_ResponseAdapter.Data, false)
	}

	// Writes the id variable only when it is present
	override fun c(writer: tla,
			customScalarAdapters: n94) {
		val id = this.id
		if (id is e9e) {
			writer.Z("id")
			mh.d(mh.a).d(writer, customScalarAdapters, id)
		}
	}

	companion object {
		const val OPERATION_NAME: String = "questCohortDates"

		/**
		 * If the id variable is left unwritten, GraphQL falls back to its default of 26; both
		 * release selections reuse releaseFragment.
		 */
		const val QUERY_DOCUMENT: String = "query questCohortDates(\$id: ID! = 26 ) { quest(id: \$id) { id type releases(status: \"upcoming\", limit: 5) { __typename ...releaseFragment } userProgress { release { __typename ...releaseFragment } } } }  fragment releaseFragment on Release { id courseEndedAt courseStartedAt enrollmentsCount status perpetual }"

		const val ID: String = "accf3d5163de8f9ec2681502c2ce936cff39b1b8b6f5440c7e7efa0df071001f"
	}
}
