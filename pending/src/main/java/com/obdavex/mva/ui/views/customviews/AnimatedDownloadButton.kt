/*
 * A FrameLayout that inflates the download button layout into itself and reads an icon drawable
 * from its XML attributes. Once inflation finishes, it looks up its child views and puts that icon
 * on the action button. Property initializers and the init block run during construction, before
 * onFinishInflate, so the drawable is already set when it is applied.
 */
package com.obdavex.mva.ui.views.customviews

import animation.AnimationController
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.obdavex.mva.R

class AnimatedDownloadButton(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private var actionButton: ImageButton? = null
    private var label: TextView? = null
    private var icon: ImageView? = null
    var animationController: AnimationController? = null
    private var progressIndicator: CircularProgressIndicator? = null
    private var container: RelativeLayout? = null
    override fun onFinishInflate() {
        super.onFinishInflate()

        actionButton = findViewById(R.id.action_button)
        label = findViewById(R.id.label)
        progressIndicator = findViewById(R.id.progress_indicator)
        container = findViewById(R.id.container)
        actionButton?.setImageDrawable(iconDrawable)
        icon = findViewById(R.id.icon)

    }
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val handler = Handler(Looper.getMainLooper())
    private var iconDrawable: Drawable? = null


    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.download_button, this)

        // Without an attribute set the icon stays null, and the action button receives a null
        // drawable.
        attributeSet?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.DownloadButton, 0, 0)

            // Index 0 is the first attribute declared in the DownloadButton styleable. The typed
            // array is recycled right after reading because it belongs to a shared pool.
            iconDrawable = typedArray.getDrawable(0)

            typedArray.recycle()
        }
    }


}
