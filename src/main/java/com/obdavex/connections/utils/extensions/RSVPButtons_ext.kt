/*
 * Renders an RsvpModel onto a TextView or MaterialButton in four styles, picking drawables,
 * strings and colors from app resources. Each function has one branch each for Pending, Going and
 * NotGoing; any other value, null included, leaves the view unchanged. A branch only writes the
 * properties it names, so anything a style does not set keeps its earlier value.
 */
package com.obdavex.connections.utils.extensions

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.obdavex.connections.R
import com.obdavex.mva.core.models.RsvpModel

/**
 * Set RSVP icon to text view based on RSVP value
 */
fun TextView.render20dpRSVP(rsvp: RsvpModel?) {
    // The icon goes in the left slot; passing 0 clears the top, right and bottom slots.
    when (rsvp) {
        is RsvpModel.Pending -> setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rsvp_envelope_20, 0, 0, 0)
        is RsvpModel.Going -> setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rsvp_going_20, 0, 0, 0)
        is RsvpModel.NotGoing -> setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rsvp_not_going_20, 0, 0, 0)
        else -> Unit
    }
}

/**
 * Set RSVP icon based on RSVP status to medium sized buttons
 */
fun MaterialButton.renderMediumRSVP(rsvp: RsvpModel?) {
    // Each state uses one color resource for both the icon tint and the text color; the background
    // is not touched.
    when (rsvp) {
        is RsvpModel.Pending -> {
            text = context.getText(R.string.events_attending_button_text)
            icon = ContextCompat.getDrawable(context, R.drawable.ic_rsvp_envelope_16)
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.purple_set))
            setTextColor(ContextCompat.getColor(context, R.color.purple_set))
        }
        is RsvpModel.Going -> {
            text = context.getText(R.string.events_going_button_title)
            icon = ContextCompat.getDrawable(context, R.drawable.ic_rsvp_going_16)
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_set))
            setTextColor(ContextCompat.getColor(context, R.color.green_set))
        }
        is RsvpModel.NotGoing -> {
            text = context.getText(R.string.events_action_not_going)
            icon = ContextCompat.getDrawable(context, R.drawable.ic_rsvp_not_going_16)
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.weak))
            setTextColor(ContextCompat.getColor(context, R.color.weak))
        }
        else -> Unit
    }
}

/**
 * Set RSVP icon based on RSVP status to normal buttons
 */
fun MaterialButton.renderRSVP(rsvp: RsvpModel?) {
    // Each branch sets the text, icon and background drawable; the icon tint and text color keep
    // whatever values they had before.
    when (rsvp) {
        is RsvpModel.Pending -> {
            text = context.getText(R.string.events_attending_button_text)
            icon = ContextCompat.getDrawable(context, R.drawable.ic_rsvp_envelope_16)
            background = ContextCompat.getDrawable(context, R.drawable.rsvp_default_button_background)
            // A null tint list lets the state drawable show its own colors instead of having a
            // tint applied over it.
            backgroundTintList = null
        }
        is RsvpModel.Going -> {
            text = context.getText(R.string.events_going)
            background = ContextCompat.getDrawable(context, R.drawable.rsvp_attending_button_background)
            backgroundTintList = null
            icon = ContextCompat.getDrawable(context, R.drawable.ic_rsvp_going_16)
        }
        is RsvpModel.NotGoing -> {
            text = context.getText(R.string.events_action_not_going)
            background = ContextCompat.getDrawable(context, R.drawable.rsvp_not_going_button_background)
            backgroundTintList = null
            icon = ContextCompat.getDrawable(context, R.drawable.ic_rsvp_not_going_16)
        }
        else -> Unit
    }
}

/**
 * Set RSVP buttons with background and drawables iff RSVP status
 * is not null
 */
fun TextView.renderSmallRSVP(rsvp: RsvpModel?) {
    // Only the icons and background change here, not the text: the state icon sits on the left and
    // the same chevron sits on the right in every state.
    when (rsvp) {
        is RsvpModel.Pending -> {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rsvp_envelope_16, 0, R.drawable.ic_chevron_down_white, 0)
            background = ContextCompat.getDrawable(context, R.drawable.rsvp_default_button_background)
        }
        is RsvpModel.Going -> {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medium_tick, 0, R.drawable.ic_chevron_down_white, 0)
            background = ContextCompat.getDrawable(context, R.drawable.rsvp_attending_button_background)
        }
        is RsvpModel.NotGoing -> {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_no, 0, R.drawable.ic_chevron_down_white, 0)
            background = ContextCompat.getDrawable(context, R.drawable.rsvp_not_going_button_background)
        }
        else -> Unit
    }
}
