/*
 * Wraps one subtype string. toString prints it as OnResourcePreview(subtype=x), without the 7.
 */
package unnamed

internal data class OnResourcePreview7(
	public val subtype: String,
) {
	override fun toString(): String = buildString {
		append("OnResourcePreview(")
		append("subtype=")
		append(subtype)
		append(')')
	}
}
