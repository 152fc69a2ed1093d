package curve

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame whose content is clipped to the path its clip-path creator makes for the current size. */
abstract class CurveBaseView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** Set when the path must be made again before the next draw. */
    @JvmField
    var poolRefresh: Boolean = true

    private var clipPathCreator: ClipPathCreator? = null
    private var clipPath: Path = Path()

    fun interface ClipPathCreator {
        fun createClipPath(width: Int, height: Int): Path
    }

    init {
        setWillNotDraw(false)
    }

    fun setViewBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setClipPathCreator(creator: ClipPathCreator) {
        clipPathCreator = creator
        poolRefresh = true
        postInvalidate()
    }

    /** 1 crops the bottom edge straight, 2 crops it with an arc. */
    abstract fun getCropDirection(): Int

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        poolRefresh = true
    }

    override fun dispatchDraw(canvas: Canvas) {
        val creator = clipPathCreator
        if (creator == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        if (poolRefresh) {
            clipPath = creator.createClipPath(width, height)
            poolRefresh = false
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
