/*
 * Captures one Long and, depending on kind, passes it with the single argument to one of many
 * helpers, or uses it directly for drawing or graphics-layer offsets. Most kinds cast the argument
 * to the type the chosen helper takes and return whatever that helper returns. Kinds 6, 7, 14 and
 * 15 do their own work and return Unit. Kind 8 ignores the argument and returns the captured
 * value. Any kind matching no listed case, negative ones included, falls to the last branch, which
 * expects a Long argument.
 */
package unnamed

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.test.GestureScopeKt
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.unit.dp
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obdavex.mva.database.entities.assets.MediaDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao_Impl

/**
 * Single-argument function that captures one [Long] and dispatches on [kind].
 */
class EveTooltipDrawAction(
    @JvmField val value: Long,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> AndroidCursorHandle_androidKt.f(value, arg as CacheDrawScope)
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(value, arg as SupportSQLiteDatabase)
            2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.V(value, arg as SupportSQLiteDatabase)
            // Kinds 3, 5, 16 and 17 pass the value and the connection to the runWithId helper of a
            // DAO implementation.
            3 -> ChannelDao_Impl.runWithId(value, arg as SQLiteConnection)
            4 -> CoreTextFieldKt.a(value, arg as SemanticsPropertyReceiver)
            5 -> DownloadedOVMediaDao_Impl.runWithId(value, arg as SQLiteConnection)
            6 -> {
                // Filled triangle pointing up, spanning the whole draw area
                val scope = arg as DrawScope
                // For a 40 by 20 area the points are (20, 0), (0, 20) and (40, 20). value must
                // hold the packed bits of a Compose Color, since it becomes
                // Color(value.toULong()).
                val path = Path()
                path.moveTo(scope.size.width / 2.0f, 0.0f)
                path.lineTo(0.0f, scope.size.height)
                path.lineTo(scope.size.width, scope.size.height)
                path.close()
                scope.drawPath(path, Color(value.toULong()))
                Unit
            }
            7 -> with(arg as DrawScope) {
                // Dashed circle outline inscribed in the draw area
                val strokeWidth = 1.dp.toPx()
                // Subtracting the stroke width keeps the whole line inside the area. For a 48 by
                // 40 area at one pixel per dp, the radius is (40 - 1) / 2 = 19.5, so the outer
                // edge reaches exactly 20.
                val radius = (size.minDimension - strokeWidth) / 2
                val dash = 6
                // Dashes and gaps are both 6 dp long, starting at phase 0.
                val stroke = Stroke(
                    width = strokeWidth,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash.dp.toPx(), dash.dp.toPx()), 0.0f),
                )
                drawCircle(Color(value.toULong()), radius = radius, style = stroke)
                Unit
            }
            // Returns the captured value unchanged, without reading the argument.
            8 -> value
            9 -> GestureScopeKt.j(value, arg as TouchInjectionScope)
            10 -> GestureScopeKt.h(value, arg as TouchInjectionScope)
            11 -> GestureScopeKt.a(value, arg as TouchInjectionScope)
            12 -> GestureScopeKt.y(value, arg as TouchInjectionScope)
            13 -> GestureScopeKt.r(value, arg as TouchInjectionScope)
            14 -> {
                // value packs x in the high 32 bits and y in the low 32 bits
                val scope = arg as GraphicsLayerScope
                // The 32-bit halves are raw float bits, not integers, so packing the bits of 1.5f
                // and -2f yields a translation of (1.5, -2).
                scope.translationX = Float.fromBits((value shr 32).toInt())
                scope.translationY = Float.fromBits((value and 0xffffffffL).toInt())
                Unit
            }
            // Uses the same unpacking as kind 14.
            15 -> {
                val scope = arg as GraphicsLayerScope
                scope.translationX = Float.fromBits((value shr 32).toInt())
                scope.translationY = Float.fromBits((value and 0xffffffffL).toInt())
                Unit
            }
            16 -> MediaDao_Impl.runWithId(value, arg as SQLiteConnection)
            17 -> OVResourceDao_Impl.runWithId(value, arg as SQLiteConnection)
            18 -> com.braze.requests.framework.b.b(value, arg as com.braze.requests.framework.h)
            19 -> com.braze.requests.framework.g.b(value, arg as com.braze.requests.framework.b)
            else -> com.bitmovin.player.core.w0.j.b(value, arg as Long)
        }
    }
}
