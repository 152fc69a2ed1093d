/*
 * Shows a download control in one of three states: a check icon when available offline, a download
 * icon when not, and a text label with a progress ring while downloading. Each constructor
 * inflates the child layout and may read an icon drawable from XML attributes. `onFinishInflate`
 * then looks up the children and applies that icon. `setState` records the state, applies the
 * progress value and switches visibility. The downloading look is posted 200 ms later on a
 * main-thread handler, and the other two states clear every pending post, so a quick switch away
 * means the downloading look never appears.
 */
package com.obdavex.mva.ui.views.custom_views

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
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show

class AnimatedDownloadButton : FrameLayout {
    private var btn: ImageButton? = null
    private var txt: TextView? = null
    private var progressBar: CircularProgressIndicator? = null
    private var progressBarLayout: RelativeLayout? = null
    private var btnIconDrawable: Drawable? = null
    private var roundedRectBackground: ImageView? = null
    /**
     * Stays null until the first `setState` call.
     */
    private var currentState: State? = null
    /**
     * One handler per button, so clearing its pending posts only touches this button's delayed
     * work.
     */
    private val looper: Handler = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        initializeViews(context, null)
        // Built from code rather than XML, the framework does not call `onFinishInflate`, so it is
        // called here to bind the child views and icon.
        onFinishInflate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initializeViews(context, attrs)
    }

    private fun initializeViews(context: Context, attrs: AttributeSet?) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing `this` as the root attaches the inflated children directly to this frame.
        inflater.inflate(R.layout.animated_rounded_rect_button, this)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircleButton, 0, 0
            )
            // Reads the first attribute of the `CircleButton` styleable; when it is absent the
            // icon stays null.
            btnIconDrawable = a.getDrawable(0)
            // The typed array must be recycled once the value has been read.
            a.recycle()
        }
    }

    enum class State {
        AVAILABLE_OFFLINE, NOT_AVAILABLE_OFFLINE, DOWNLOADING
    }

    /**
     * False for `NOT_AVAILABLE_OFFLINE` and also before any state has been set, while
     * `currentState` is still null.
     */
    fun isDownloadedOrBeingDownloadedState(): Boolean {
        return currentState == State.DOWNLOADING
                || currentState == State.AVAILABLE_OFFLINE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        btn = findViewById(R.id.rounded_rect_btn)
        txt = findViewById(R.id.rounded_rect_txt)
        progressBar = findViewById(R.id.progressBar)
        progressBarLayout = findViewById(R.id.rlProgressbar)
        // With no XML attributes the drawable is null, which leaves the button without an image
        // until `setIcon` is called.
        btn?.setImageDrawable(btnIconDrawable)
        roundedRectBackground = findViewById(R.id.rounded_rect_bg)
    }

    fun setIcon(drawable: Int) {
        btn?.setImageResource(drawable)
    }

    fun setState(state: State, progress: Int) {
        currentState = state
        // Progress is applied at once, even though the downloading layout appears only after the
        // delay.
        progressBar?.progress = progress
        when (state) {
            // Show the downloading state after a short delay; cancelled by the other states
            State.DOWNLOADING -> looper.postDelayed({
                txt?.show()
                txt?.text = context.getString(R.string.downloading)
                progressBarLayout?.show()
                roundedRectBackground?.show()
                btn?.gone()
            }, 200)

            State.AVAILABLE_OFFLINE -> {
                // Drops any downloading post still waiting, e.g. `DOWNLOADING` at 0 ms then this
                // state at 100 ms leaves the progress layout hidden.
                looper.removeCallbacksAndMessages(null)
                if (progressBarLayout != null)
                    progressBarLayout!!.gone()
                if (roundedRectBackground != null)
                    roundedRectBackground!!.gone()
                btn?.show()
                txt?.gone()
                setIcon(R.drawable.ic_checklist_circle)
            }

            State.NOT_AVAILABLE_OFFLINE -> {
                // Same cancellation as above, so a pending downloading display cannot overwrite
                // the download icon.
                looper.removeCallbacksAndMessages(null)
                if (progressBarLayout != null)
                    progressBarLayout!!.gone()
                if (roundedRectBackground != null)
                    roundedRectBackground!!.gone()
                setIcon(R.drawable.ic_media_download)
                if (txt != null) {
                    txt?.gone()
                }
                btn?.show()
            }
        }
    }
}
