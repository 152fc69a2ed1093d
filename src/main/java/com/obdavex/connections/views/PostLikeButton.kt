/*
 * Shows a post's reaction as a flat, borderless button and lets the user change it. A tap toggles
 * between no reaction and LIKE, and a long press opens the reaction list. Both paths call
 * setReaction to update the look and then report the new value through the callback given to
 * initLikeButton. initLikeButton must be called to set that callback and the starting reaction;
 * until then updates go to an empty lambda and the button keeps the look the layout gave it.
 */
package com.obdavex.connections.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.obdavex.mva.core.R
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.utils.extensions.click
import unnamed.MvUtils.dpToPx

class PostLikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

  private var reaction: PostReactionModel? = null
  private lateinit var lastMotionEvent: MotionEvent

  /**
   * Called after each user change with the new reaction, or with null when the reaction was taken
   * back.
   */
  private var reactionUpdateAction: (PostReactionModel?) -> Unit = {}
  private var containerViewLocation = { Point(0, 0) }

  /**
   * Lists the five post reactions under the button; a pick that equals the shown reaction takes it
   * back.
   */
  private val reactionPopup: ListPopupWindow by lazy {
    // Pairs each reaction with its label string; the list order is the popup row order, so the
    // clicked position indexes straight into it.
    val reactions = listOf(
        PostReactionModel.LIKE to 2132018305, PostReactionModel.LOVE to 2132018306,
        PostReactionModel.SAD to 2132018309, PostReactionModel.LAUGH to 2132018304,
        PostReactionModel.HUG to 2132018303,
    )
    ListPopupWindow(context).apply {
      anchorView = this@PostLikeButton
      setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1,
          reactions.map { context.getString(it.second) }))
      setOnItemClickListener { _, _, position, _ ->
        val type = reactions[position].first
        val newReaction =
            if (reaction == type) null else type
        setReaction(newReaction)
        reactionUpdateAction(newReaction)
        dismiss()
      }
    }
  }

  init {
    // Strips MaterialButton's tint, ripple, stroke, elevation, minimum size and insets so only the
    // icon and label show.
    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    rippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
    strokeWidth = 0
    strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
    elevation = 0f
    stateListAnimator = null
    iconTint = null
    minWidth = 0
    minimumWidth = 0
    insetTop = 0
    insetBottom = 0

    // Returning true consumes the long press, so the click action below does not also fire.
    setOnLongClickListener {
      reactionPopup.show()
      return@setOnLongClickListener true
    }

    click {
      // Example: from null a tap gives LIKE; from LOVE or any other reaction it gives null. The
      // callback then reads the field setReaction has already updated.
      setReaction(if (reaction == null) PostReactionModel.LIKE else null)
      reactionUpdateAction(reaction)
    }
  }

  private fun setReaction(reaction: PostReactionModel?) {
    this.reaction = reaction
    when (reaction) {
      PostReactionModel.LIKE -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.purple_set))
        setText(2132018305)
        setIconResource(2131231712)
      }
      PostReactionModel.LOVE -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.dark_red))
        setText(2132018306)
        setIconResource(2131231563)
      }
      PostReactionModel.SAD -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.still_dark_yellow))
        setText(2132018309)
        setIconResource(2131231565)
      }
      PostReactionModel.LAUGH -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.still_dark_yellow))
        setText(2132018304)
        setIconResource(2131231561)
      }
      PostReactionModel.HUG -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.still_dark_yellow))
        setText(2132018303)
        setIconResource(2131231559)
      }
      else -> {
        // reaction == null goes here as well
        iconPadding = 0
        setTextColor(ContextCompat.getColor(context, R.color.delicate))
        text = ""
        // Icon padding is set to zero here because no text sits beside the heart.
        setIconResource(R.drawable.ic_heart_feed)
      }
    }
  }

  // region Public functions
  fun initLikeButton(
    getContainerViewLocation: () -> Point,
    reaction: PostReactionModel?,
    updateReactionAction: (PostReactionModel?) -> Unit
  ) {
    this.containerViewLocation = getContainerViewLocation
    this.reactionUpdateAction = updateReactionAction
    // Applies the look without calling the callback, so loading the starting reaction is not
    // reported as a user change.
    setReaction(reaction)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    lastMotionEvent = event
    // Reading isShowing builds the lazy popup on the first touch. While the popup is open, the
    // parent is asked not to take over the gesture, for example to scroll.
    if (reactionPopup.isShowing) {
      parent.requestDisallowInterceptTouchEvent(true)
    }
    return super.onTouchEvent(event)
  }
  // endregion
}
