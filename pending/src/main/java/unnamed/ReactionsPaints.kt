/*
 * Holds two anti-aliased fill paints colored from the style's primary and secondary colors, plus
 * mutable width, height and isPrimary state that callers set.
 */
package unnamed

import android.graphics.Paint

class ReactionsPaints(
	val editReactionsViewStyle: EditReactionsViewStyle,
) {

	var width = 0
	var height = 0
	var isPrimary = false

	val primaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = editReactionsViewStyle.primaryColor
		style = Paint.Style.FILL
	}

	val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = editReactionsViewStyle.secondaryColor
		style = Paint.Style.FILL
	}
}
