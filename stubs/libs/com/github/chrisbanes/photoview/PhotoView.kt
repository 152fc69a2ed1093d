// Stand-in for PhotoView (not served on Maven Central): only the members this app calls.
// An ImageView without pinch zoom: scale reads the image matrix; a one-finger drag is reported to the
// drag listener.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

fun interface OnViewDragListener {
  fun onDrag(dx: Float, dy: Float)
}

class PhotoView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
  AppCompatImageView(context, attr) {

  private var dragListener: OnViewDragListener? = null
  private var lastX = 0f
  private var lastY = 0f

  val scale: Float
    get() = FloatArray(9).also { imageMatrix.getValues(it) }[Matrix.MSCALE_X]

  fun setOnViewDragListener(listener: OnViewDragListener?) {
    dragListener = listener
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        lastX = event.x
        lastY = event.y
      }
      MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
        dragListener?.onDrag(event.x - lastX, event.y - lastY)
        lastX = event.x
        lastY = event.y
      }
    }
    return super.onTouchEvent(event) || dragListener != null
  }
}
