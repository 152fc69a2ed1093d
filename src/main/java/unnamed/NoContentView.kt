/*
 * Base layout for an empty or error state with an icon, a title, a description and a clickable
 * action text. Each property setter pushes its value into the matching child view and then stores
 * it. The view-bound properties can therefore only be set after a subclass has assigned the
 * lateinit views.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.obdavex.uicomponents.views.MVTextViewB2C

abstract class NoContentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Setting any view-backed property before these views are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iconImageView: ImageView
    lateinit var errorTitleView: MVTextViewB2C
    lateinit var errorDescriptionView: MVTextViewB2C
    lateinit var actionTextView: MVTextViewB2C

    var noContentViewType: Int = 0

    var iconImageId: Int = 0
        set(resId) {
            // -1 leaves the current icon untouched
            if (resId != -1) {
                // Going through the iconImageDrawable setter also updates the image view.
                iconImageDrawable = AppCompatResources.getDrawable(context, resId)
                field = resId
            }
        }

    var iconImageDrawable: Drawable? = null
        set(value) {
            iconImageView.setImageDrawable(value)
            field = value
        }

    var errorTitleText: String = ""
        set(value) {
            errorTitleView.setText(value)
            field = value
        }

    var errorTitleTextColor: Int = 0
        set(value) {
            errorTitleView.setTextColor(value)
            field = value
        }

    var errorDescriptionText: String = ""
        set(value) {
            errorDescriptionView.setText(value)
            field = value
        }

    var errorDescriptionTextColor: Int = 0
        set(value) {
            errorDescriptionView.setTextColor(value)
            field = value
        }

    var actionText: String = ""
        set(value) {
            actionTextView.setText(value)
            field = value
        }

    var actionTextColor: Int = 0
        set(value) {
            // The pressed color is the same color with its HSV value scaled by 0.75. For example,
            // a value of 1.0 becomes 0.75 while hue and saturation stay the same.
            val hsv = FloatArray(3)
            Color.colorToHSV(value, hsv)
            hsv[2] *= 0.75f
            val darkenedColor = Color.HSVToColor(hsv)
            // The pressed state is listed first because the first matching state wins; the empty
            // state set matches every other state.
            val stateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(darkenedColor, value)
            )
            actionTextView.setTextColor(stateList)
            field = value
        }

    fun setActionClickListener(block: () -> Unit) {
        actionTextView.setOnClickListener { block() }
    }
}
