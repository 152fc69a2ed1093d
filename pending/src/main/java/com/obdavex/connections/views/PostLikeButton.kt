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
import kotlin.math.roundToInt
import unnamed.ReactionConfigBuilder
import unnamed.ReactionType
import unnamed.ReactionsConfig
import unnamed.ReactionsPopup
import unnamed.dpToPx
import unnamed.setOnClickAction

/**
 * A tap toggles between LIKE and no reaction. A long press opens a popup to pick any reaction.
 * Owners call configure to set the shown reaction and receive popup picks.
 */
class PostLikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

  private var reaction: ReactionType? = null
  /**
   * Updated on every touch event so the long-press handler can hand the popup the latest touch. It
   * must have been set before a long click arrives.
   */
  private lateinit var lastMotionEvent: MotionEvent

  private var reactionUpdateAction: (ReactionType?) -> Unit = {}
  private var containerViewLocation = { Point(0, 0) }

  /**
   * Built on first popup use. Throws if no reaction was registered.
   */
  private val reactionConfig: ReactionsConfig by lazy {
    val builder = ReactionConfigBuilder(context)
    builder.apply {
      withReactions(R.drawable.ic_likee to ReactionType.LIKE)
      withReactions(R.drawable.ic_ill_be_there_trans to ReactionType.READY)
      withReactions(R.drawable.ic_loved to ReactionType.LOVE)
      withReactions(R.drawable.ic_greate to ReactionType.GREAT)
      withReactions(R.drawable.ic_missed to ReactionType.MISS_YOU)
    }
    // The popup cannot be built without at least one reaction
    val reactions = builder.reactions.takeUnless { it.isEmpty() }
        ?: throw IllegalArgumentException("Empty reactions")
    ReactionsConfig(
        reactions,
        builder.popupColor,
        builder.popupCornerRadius,
        builder.popupAlpha,
        builder.popupGravity,
        builder.popupMargin,
        builder.reactionSize,
        builder.horizontalMargin,
        builder.verticalMargin,
        builder.textColor,
        builder.reactionSpacing,
        builder.popupPadding,
        builder.typeface,
        ContextCompat.getDrawable(context, 2131232377)!!,
        builder.textStyle,
        context.resources.getDimension(2131166719).roundToInt(),
        context.resources.getDimension(2131166721).roundToInt(),
        context.resources.getDimension(2131166720),
    )
  }

  private val reactionPopup: ReactionsPopup by lazy {
    ReactionsPopup(context, reactionConfig) { type ->
      val newReaction =
          if (reaction == type) null else type
      setReaction(newReaction)
      reactionUpdateAction(newReaction)
    }
  }

  init {
    // Removes MaterialButton's default background, ripple, stroke, elevation, insets and minimum
    // width so only the icon and text are drawn.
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

    setOnLongClickListener {
      reactionPopup.onTouch(this, lastMotionEvent)
      return@setOnLongClickListener true
    }

    setOnClickAction {
      setReaction(if (reaction == null) ReactionType.LIKE else null)
    }
  }

  /**
   * Updates icon, text and colour only; it never calls reactionUpdateAction. Null shows the plain
   * heart with no text and no icon padding.
   */
  private fun setReaction(reaction: ReactionType?) {
    this.reaction = reaction
    when (reaction) {
      ReactionType.GREAT -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.purple_set))
        setText(2132018305)
        setIconResource(2131231712)
      }
      ReactionType.MISS_YOU -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.dark_red))
        setText(2132018306)
        setIconResource(2131231563)
      }
      ReactionType.LOVE -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.still_dark_yellow))
        setText(2132018309)
        setIconResource(2131231565)
      }
      ReactionType.LIKE -> {
        iconPadding = dpToPx(4, context)
        setTextColor(ContextCompat.getColor(context, R.color.still_dark_yellow))
        setText(2132018304)
        setIconResource(2131231561)
      }
      ReactionType.READY -> {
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
        setIconResource(R.drawable.ic_heart_feed)
      }
    }
  }

  // region Public functions
  fun configure(
    getContainerViewLocation: () -> Point,
    reaction: ReactionType?,
    updateReactionAction: (ReactionType?) -> Unit
  ) {
    // Shows the given reaction without invoking updateReactionAction, so binding a reused view
    // does not report a change.
    this.containerViewLocation = getContainerViewLocation
    this.reactionUpdateAction = updateReactionAction
    setReaction(reaction)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    lastMotionEvent = event
    // While the popup is up, every touch goes to it, and the parent is told not to intercept, so
    // dragging across reactions is not taken as a scroll.
    if (reactionPopup.isShowing) {
      parent.requestDisallowInterceptTouchEvent(true)
      reactionPopup.onTouch(this, event)
      return true
    } else {
      return super.onTouchEvent(event)
    }
  }
  // endregion
}
