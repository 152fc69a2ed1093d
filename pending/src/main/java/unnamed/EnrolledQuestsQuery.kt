package unnamed

class EnrolledQuestsQuery(
	val first: Int,
	val after: gc4<String?>,
) : ztf {
	/**
	 * The query always filters on progress "ongoing"; only first and after vary.
	 */
	override fun b(): String =
		"query EnrolledQuests(\$first: Int!, \$after: String) { quests(first: \$first, progress: \"ongoing\", after: \$after) { pageInfo { __typename ...PageInfoFragment } edges { node { name language id type wordmarkAsset { url } authors { name } questResources(sortBy: POSITION, type: MEDITATION) { id } userProgress { totalDays totalLessons totalDaysCompleted totalLessonsCompleted resumePage { position type duration coverAsset { url } sections { type media { type mediaAsset { duration } } } } } } } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

	override fun name(): String = "EnrolledQuests"

	override fun id(): String = "328ca8f74cca4071b7d65871c061cbadd3811774632bdb8e9be90c07946fc4d6"

	override fun c(
		writer: tla,
		customScalarAdapters: n94,
	) {
		writer.Z("first")
		// first is always written, unlike after.
		mh.b.a(writer, customScalarAdapters, first)

		val afterInput = after

		// "after" is only written when a value is present
		if (afterInput is e9e) {
			writer.Z("after")
			mh.d(mh.h).d(
				writer,
				customScalarAdapters,
				afterInput
			)
		}
	}

	override fun a(): u0e =
		mh.c(EnrolledQuestsDataAdapter, false)

	/**
	 * Equality uses first and after, the same fields hashCode combines.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}

		if (other !is EnrolledQuestsQuery) {
			return false
		}

		if (first != other.first) {
			return false
		}

		if (after != other.after) {
			return false
		}

		return true
	}

	override fun hashCode(): Int {
		var result = first.hashCode()

		result = 31 * result + (after.hashCode())

		return result
	}

	override fun toString(): String =
		"EnrolledQuestsQuery(first=" + first + ", after=" + after + ')'
}
