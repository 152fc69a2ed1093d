// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User

/** Shows a user's initials in a circle; images are not loaded. */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private var initials = ""
  private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    textAlign = Paint.Align.CENTER
  }

  fun setUserData(user: User) = showInitialsOf(user.name)

  fun setChannelData(channel: Channel) = showInitialsOf(channel.name)

  private fun showInitialsOf(name: String) {
    initials = name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
    contentDescription = name
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (drawable != null) return
    val radius = minOf(width, height) / 2f
    canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
    textPaint.textSize = radius * 0.8f
    canvas.drawText(initials, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
  }
}
