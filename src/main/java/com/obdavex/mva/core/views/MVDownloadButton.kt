package com.obdavex.mva.core.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show

/**
 * Custom view representing a download button with three states: AVAILABLE_OFFLINE, NOT_AVAILABLE_OFFLINE, and DOWNLOADING.
 *
 * The MVDownloadButton class provides a visual representation of the download state of an item. It includes an image view
 * for the download icon, a circular progress bar to indicate download progress, and a relative layout for the progress bar.
 * The state of the button can be changed programmatically to reflect different download states.
 *
 * Usage:
 * - To set the max progress for the download, use the setMaxProgress(int maxProg) method.
 * - To set the current state of the download button, use the setState(State state, Integer progress) method.
 */
class MVDownloadButton : FrameLayout {

    // VIEWS
    private var btn: ImageView? = null
    private var progressBar: CircularProgressIndicator? = null
    private var progressBarLayout: RelativeLayout? = null
    private var roundedRectBackground: ImageView? = null

    private var btnIconDrawable: Drawable? = null

    /**
     * Bound to the main looper so delayed view changes run on the UI thread.
     */
    private val looper = Handler(Looper.getMainLooper())

    private var currentState: State? = null

    enum class State {
        AVAILABLE_OFFLINE,
        NOT_AVAILABLE_OFFLINE,
        DOWNLOADING,
    }

    constructor(context: Context) : super(context) {
        initializeViews(context, null)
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
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.mv_rect_button, this)

        if (attrs != null) {
            // get array of Xml attributes
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.CircleButton, 0, 0)
            // Held until onFinishInflate, when the ImageView can be looked up.
            btnIconDrawable = array.getDrawable(R.styleable.CircleButton_img_icon)
            array.recycle()
        }
    }

    private fun setIcon(icon: Int) {
        btn?.setImageResource(icon)
    }

    val state: State?
        get() = currentState

    /**
     * Runs when this view is inflated from XML, or from the single-argument constructor when it is
     * created in code. Until then the child references are null and
     * the setters do nothing.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()

        btn = findViewById(R.id.rounded_rect_btn)

        progressBar = findViewById(R.id.progressBar)
        progressBarLayout = findViewById(R.id.rlProgressbar)
        btn?.let {
            it.setImageDrawable(btnIconDrawable)
        }
        roundedRectBackground = findViewById(R.id.rounded_rect_bg)
    }

    /**
     * ProgressBar clamps progress to max, so set this before passing progress to setState.
     */
    fun setMaxProgress(maxProg: Int) {
        progressBar?.max = maxProg
    }

    fun setState(state: State, progress: Int?) {
        currentState = state
        // A null progress leaves the bar unchanged. Progress is applied in every state, before the
        // views switch.
        progress?.let { progressBar?.progress = it }
        when (state) {
            State.AVAILABLE_OFFLINE -> {
                // Drops any pending delayed show so it cannot hide the icon after this state is
                // applied.
                looper.removeCallbacksAndMessages(null)
                progressBarLayout?.gone()
                roundedRectBackground?.gone()
                btn?.show()
                setIcon(R.drawable.ic_checklist_circle_white)
            }

            State.NOT_AVAILABLE_OFFLINE -> {
                looper.removeCallbacksAndMessages(null)
                progressBarLayout?.gone()
                roundedRectBackground?.gone()
                setIcon(R.drawable.ic_media_download)
                btn?.show()
            }

            State.DOWNLOADING -> {
                // The progress UI appears only after 200 ms. A switch to either offline state
                // within that time cancels it. Repeated DOWNLOADING calls queue one post each.
                looper.postDelayed(
                    {
                        progressBarLayout?.show()
                        roundedRectBackground?.show()
                        btn?.gone()
                    },
                    200,
                )
            }
        }
    }
}
