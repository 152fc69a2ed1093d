/*
 * Shows a bottom mini audio player whose visibility and play/pause toggle follow media playback
 * state. The constructor reads two colors from XML attributes, inflates the layout into this view,
 * and wires a swipe gesture and a toggle click listener. bindTrack sets the artwork and title, and
 * it must run before show can work, because show does nothing for a title of one character or
 * fewer. updateVisibility polls the shared AudioModuleHolder controller, while
 * onPlaybackStateChanged reacts to a state passed in. Both end either in show or in hiding the
 * view.
 */
package com.obdavex.mva.ui.views

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import animation.ShowAnimatorListener
import audio.AudioModuleHolder
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.views.MVTextViewB2C
import databinding.MiniAudioPlayerBinding
import gestures.SwipeTouchListener
import imageloader.ImageLoader
import listeners.ToggleClickListener
import styleable.CornerBannerStyleable

@StabilityInferred(parameters = 0)
open class MiniAudioPlayer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * When true, stopped, paused and error states leave the toggle and visibility untouched; a
     * playing state resets it to false.
     */
    private var keepVisible: Boolean = false
    lateinit var binding: MiniAudioPlayerBinding
    private val backgroundColor: Int
    private val titleColor: Int

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            CornerBannerStyleable.MiniAudioPlayer
        )
        // Index 1 holds the title color and index 0 the background color; each falls back to a
        // resource color when the attribute is absent.
        titleColor =
            typedArray.getInt(
                1,
                ResourceUtils.getColor(R.color.mv_color_white)
            )
        backgroundColor =
            typedArray.getInt(
                0,
                ResourceUtils.getColor(R.color.color_242424)
            )
        // Recycling is safe here because both values are already copied into fields.
        typedArray.recycle()
        // Inflate the layout and bind its required child views.
        val view = LayoutInflater.from(context).inflate(R.layout.mini_audio_player, this, false)
        addView(view)
        // A missing required child fails construction with an exception that names the resource
        // ID.
        val imgBottomPlayerBg =
            ViewBindings.findChildViewById<ImageView>(view, R.id.img_bottom_player_bg)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.img_bottom_player_bg)
                )
        val togglePlayPause =
            ViewBindings.findChildViewById<ToggleButton>(view, R.id.toggle_play_pause)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.toggle_play_pause)
                )
        // The layout root must be a CoordinatorLayout, otherwise this cast throws.
        val root = view as CoordinatorLayout
        val txtTitle =
            ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.txt_title)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.txt_title)
                )
        binding = MiniAudioPlayerBinding(root, imgBottomPlayerBg, togglePlayPause, txtTitle)
        setBackgroundColor(backgroundColor)
        binding.txtTitle.setTextColor(titleColor)
        val swipeListener = SwipeTouchListener()
        with(swipeListener) {
            swipeDirection = 1
            val vc = ViewConfiguration.get(context)
            touchSlop = vc.scaledTouchSlop
            // The platform minimum is raised sixteenfold, so a device reporting 50 px/s needs a
            // fling of at least 800 px/s.
            minFlingVelocity =
                vc.scaledMinimumFlingVelocity * 16
            maxFlingVelocity = vc.scaledMaximumFlingVelocity
            animationDuration =
                context.resources
                    .getInteger(android.R.integer.config_shortAnimTime)
            // This view is both the swiped target and its parent.
            view = this@MiniAudioPlayer
            parentView = this@MiniAudioPlayer
        }
        setOnTouchListener(swipeListener)
        binding.togglePlayPause.setOnClickListener(ToggleClickListener(2))
    }

    /**
     * Returns the controller's state only when the controller, its playback state and its metadata
     * are all present. Any missing piece yields STATE_NONE, which makes updateVisibility hide the
     * player.
     */
    private val currentAudioState: Int
        get() =
            if (AudioModuleHolder.getInstance().mediaController != null &&
                AudioModuleHolder.getInstance().mediaController
                    .playbackState
                        != null &&
                AudioModuleHolder.getInstance().mediaController
                    .metadata != null
            ) {
                AudioModuleHolder.getInstance().mediaController
                    .playbackState
                    .state
            } else {
                PlaybackStateCompat.STATE_NONE
            }

    fun show() {
        // Only a GONE view with a title longer than one character animates in; a one-letter title
        // or an INVISIBLE view is left as is.
        if (binding.txtTitle
                .text.length > 1 &&
            visibility == GONE
        ) {
            // The view starts transparent and 400 px below its place, then slides up and fades in
            // over 300 ms.
            alpha = 0f
            visibility = VISIBLE
            translationY = 400f
            animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(300L)
                .setListener(ShowAnimatorListener(this, 2))
            // Selecting the title lets a marquee-ellipsized TextView scroll.
            binding.txtTitle.isSelected = true
        }
    }

    fun updateVisibility() {
        // Playing and paused count as active; every other state, including STATE_NONE, hides a
        // visible player.
        if (currentAudioState == PlaybackStateCompat.STATE_PLAYING ||
            currentAudioState == PlaybackStateCompat.STATE_PAUSED
        ) {
            show()
        } else {
            if (visibility == VISIBLE) {
                visibility = GONE
            }
        }
    }

    fun bindTrack(
        title: String,
        url: String,
    ) {
        ImageLoader.loadImage(
            binding.imgBottomPlayerBg,
            url,
            ImageLoader.getPlaceholder(
                binding.imgBottomPlayerBg,
                R.drawable.ic_audio_place_holder,
            ),
            4,
        )
        // show reads the length of this text, so a title must be set before the player can appear.
        binding.txtTitle.text = title
    }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        // Unlike updateVisibility, a stopped or error state still shows the player here, with the
        // toggle unchecked.
        when (state.state) {
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_ERROR,
            -> {
                if (!keepVisible) {
                    binding.togglePlayPause.isChecked = false
                    show()
                }
            }
            // Playing clears keepVisible first, then shows the player and checks the toggle.
            PlaybackStateCompat.STATE_PLAYING -> {
                keepVisible = false
                show()
                binding.togglePlayPause.isChecked = true
            }
            else -> if (visibility == VISIBLE) visibility = GONE
        }
    }
}
