/*
 * Shows one of three download states in an inflated layout: an icon button when content is or is
 * not offline, or a label with a circular progress indicator while downloading. Callers drive it
 * through setState, which stores the state, pushes the progress value and toggles child
 * visibility. The switch to the downloading look runs on a main-thread handler after a delay, and
 * the two other states drop any pending switch so a late one cannot override them.
 */
package com.obdavex.mva.core.compose.view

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
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show

class AnimatedDownloadButton : FrameLayout {
  private var btn: ImageButton? = null
  private var btnIconDrawable: Drawable? = null
  private var txt: TextView? = null
  private var progressBar: CircularProgressIndicator? = null
  private var progressBarLayout: RelativeLayout? = null
  /**
   * Stays null until the first setState, so isDownloadedOrBeingDownloadedState returns false
   * before then.
   */
  private var currentState: State? = null
  private var roundedRectBackground: ImageView? = null
  private var looper: Handler = Handler(Looper.getMainLooper())

  constructor(context: Context) : super(context) {
    initializeViews(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initializeViews(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    initializeViews(context, attrs)
  }

  private fun initializeViews(context: Context, attrs: AttributeSet?) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflating with this as root attaches the children directly to this view; initViews must run
    // after this, or its lookups find nothing.
    inflater.inflate(R.layout.animated_rounded_rect_button, this)

    if (attrs != null) {
      // Without attributes, as in the one-argument constructor, the icon stays null and initViews
      // sets a null drawable on the button.
      val array = context.obtainStyledAttributes(attrs, R.styleable.CircleButton, 0, 0)
      btnIconDrawable = array.getDrawable(R.styleable.CircleButton_img_icon)
      array.recycle()
    }
    initViews()
  }

  private fun initViews() {
    btn = findViewById<ImageButton>(R.id.rounded_rect_btn)
    txt = findViewById<TextView>(R.id.rounded_rect_txt)
    progressBar = findViewById<CircularProgressIndicator>(R.id.progressBar)
    progressBarLayout = findViewById<RelativeLayout>(R.id.rlProgressbar)
    btn?.setImageDrawable(btnIconDrawable)
    roundedRectBackground = findViewById<ImageView>(R.id.rounded_rect_bg)
  }

  fun isDownloadedOrBeingDownloadedState(): Boolean {
    return currentState === State.DOWNLOADING || currentState === State.AVAILABLE_OFFLINE
  }

  fun setIcon(icon: Int) {
    btn?.setImageResource(icon)
  }

  /**
   * Set current state of the download button
   *
   * @param state the new [State] to be set
   * @param progress the download progress shown by the progress indicator
   */
  fun setState(
    state: State,
    progress: Int
  ) {
    currentState = state

    // Progress is applied right away in every state, even when the indicator stays hidden.
    progressBar?.setProgress(progress)

    when (state) {
      // The view change waits 200 ms; each repeated DOWNLOADING call queues another runnable that
      // applies the same visibility again.
      State.DOWNLOADING -> looper.postDelayed({
        txt?.show()
        txt?.text = context.getString(R.string.downloading)
        progressBarLayout?.show()
        roundedRectBackground?.show()
        btn?.gone()
      }, 200)

      State.AVAILABLE_OFFLINE -> {
        // Clears every pending runnable, so calling DOWNLOADING and then this state 100 ms later
        // does not bring the progress view back.
        looper.removeCallbacksAndMessages(null)
        progressBarLayout?.gone()
        roundedRectBackground?.gone()
        btn?.show()
        txt?.gone()
        setIcon(R.drawable.ic_checklist_circle)
      }

      State.NOT_AVAILABLE_OFFLINE -> {
        looper.removeCallbacksAndMessages(null)
        progressBarLayout?.gone()
        roundedRectBackground?.gone()
        setIcon(R.drawable.ic_media_download)
        txt?.gone()
        btn?.show()
      }
    }
  }

  /**
   * Represents the possible states of the [AnimatedDownloadButton]
   */
  enum class State {
    /**
     * The content is downloaded and available offline
     */
    AVAILABLE_OFFLINE,

    /**
     * The content is not available offline and can be downloaded
     */
    NOT_AVAILABLE_OFFLINE,

    /**
     * Download task is running
     */
    DOWNLOADING
  }
}
