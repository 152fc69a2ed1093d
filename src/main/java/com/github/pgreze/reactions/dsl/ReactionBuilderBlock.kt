package com.github.pgreze.reactions.dsl

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.github.pgreze.reactions.Reaction

/**
 * Defines the block used to hold methods to deal with reaction definitions. Based on the [ReactionsConfiguration] owner.
 */
internal class ReactionBuilderBlock(private val context: Context) {
    fun @receiver:DrawableRes Int.scale(scaleType: ScaleType): Reaction {
        // The !! turns a null drawable into a NullPointerException, so a Reaction is never built
        // without an image.
        val drawable = ContextCompat.getDrawable(context, this)!!
        return Reaction(drawable, scaleType)
    }

    fun Drawable.scale(scaleType: ScaleType): Reaction {
        return Reaction(this, scaleType)
    }
}
