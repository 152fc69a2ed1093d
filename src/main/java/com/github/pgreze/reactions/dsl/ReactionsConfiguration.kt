/*
 * Collects reactions into a list owned by the caller, adding one per call to drawable, reaction or
 * resId. drawable and resId apply the configured scale type, while reaction lets the block choose
 * its own.
 */
package com.github.pgreze.reactions.dsl

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.github.pgreze.reactions.Reaction

/**
 * Top level configuration holding the [ScaleType] used for [Reaction] to build
 */
internal class ReactionsConfiguration(
    private val context: Context,
    private val scaleType: ScaleType,
    private val reactions: MutableList<Reaction>
) {
    fun drawable(block: () -> Drawable) {
        reactions.add(Reaction(block(), scaleType))
    }

    fun reaction(block: ReactionBuilderBlock.() -> Reaction) {
        // Each call makes a new ReactionBuilderBlock that shares only the context, so its scale
        // extensions can set a per-reaction scale type.
        reactions.add(ReactionBuilderBlock(context).block())
    }

    fun resId(@DrawableRes block: () -> Int) {
        // The !! throws a NullPointerException if getDrawable returns null for the given id.
        reactions += Reaction(
            ContextCompat.getDrawable(context, block())!!,
            scaleType = scaleType
        )
    }
}
