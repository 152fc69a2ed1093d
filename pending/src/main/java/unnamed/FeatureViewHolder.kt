/*
 * Wraps a ReactionImageView so it can be held as a SheetSlot.
 */
package unnamed

class FeatureViewHolder(
    val view: ReactionImageView
) : SheetSlot()
