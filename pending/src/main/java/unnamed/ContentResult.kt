/*
 * Holds a content id, its content type, and a target type with an integer value.
 */
package unnamed

data class ContentResult(
	val id: String,
	val contentType: ContentType3,
	val targetType: TargetType,
	val targetValue: Int
) {
	/**
	 * The label reads "Result", not the class name.
	 */
	override fun toString(): String =
		"Result(id=$id, contentType=$contentType, targetType=$targetType, targetValue=$targetValue)"
}
