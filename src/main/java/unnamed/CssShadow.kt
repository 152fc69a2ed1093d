/*
 * Models a CSS box-shadow in Compose units: offsets, blur, spread and color. It also provides
 * preset shadows, a regex for shadow length lists and a helper that swaps the color.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CSSShadow(
  val offsetX: Dp,
  val offsetY: Dp,
  val blurRadius: Dp,
  val spreadRadius: Dp,
  val color: Color
) {
  companion object {
    // 预定义常用阴影样式
    val defaultShadow = CSSShadow(
      offsetX = 0.dp,
      offsetY = 1.dp,
      blurRadius = 3.dp,
      spreadRadius = 0.dp,
      color = Color.Black.copy(alpha = 0.08f)
    )

    val elevatedShadow = CSSShadow(
      offsetX = 0.dp,
      offsetY = 1.dp,
      blurRadius = 3.dp,
      spreadRadius = 0.dp,
      color = Color.Black.copy(alpha = 0.08f)
    )

    /**
     * All four lengths are zero, yet the color still carries 0.08 alpha.
     */
    val emptyShadow = CSSShadow(
      offsetX = 0.dp,
      offsetY = 0.dp,
      blurRadius = 0.dp,
      spreadRadius = 0.dp,
      color = Color.Black.copy(alpha = 0.08f)
    )

    /**
     * Matches three or four whitespace-separated numbers, each optionally signed, decimal and
     * unit-suffixed. Groups 1, 3, 5 and 7 hold the numbers, and groups 2, 4, 6 and 8 hold the
     * units. Example: "0 1px 3px" gives 0, none, 1, px, 3, px, with groups 7 and 8 unmatched.
     * Colors are not captured, and the pattern is unanchored.
     */
    val shadowPattern = Regex(
      """(-?\d+(?:\.\d+)?)(px|dp|rem|em)?\s+(-?\d+(?:\.\d+)?)(px|dp|rem|em)?\s+(-?\d+(?:\.\d+)?)(px|dp|rem|em)?(?:\s+(-?\d+(?:\.\d+)?)(px|dp|rem|em)?)?"""
    )

    /**
     * 创建新的CSSShadow，但保持现有的偏移值和模糊半径不变，只更改颜色
     * @param shadow 原始阴影
     * @param newColor 新的阴影颜色
     * @return 修改后的阴影
     */
    fun withColor(
      shadow: CSSShadow,
      newColor: Color
      ): CSSShadow {
      return shadow.copy(color = newColor)
    }
  }
}
