package clippath

import android.graphics.Path
import com.obdavex.mva.ui.views.customviews.curvevideo.MVCurveView
import curve.CurveBaseView

/** Makes the clip path of an MVCurveView: its rectangle, the bottom edge bent by the arc height when it crops with an arc. */
class CurveClipPathCreator(private val view: MVCurveView, private val kind: Int) : CurveBaseView.ClipPathCreator {

    override fun createClipPath(width: Int, height: Int): Path {
        val w = width.toFloat()
        val h = height.toFloat()
        val arc = view.getArcHeight()
        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        if (view.getCropDirection() == 2) {
            path.lineTo(w, h - arc)
            path.quadTo(w / 2f, h + arc, 0f, h - arc)
        } else {
            path.lineTo(w, h)
            path.lineTo(0f, h)
        }
        path.close()
        return path
    }
}
