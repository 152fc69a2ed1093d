/*
 * Builds a map from five reaction names to tinted drawables, looked up by resource id once per
 * instance, and keeps the names in a list.
 */
package unnamed

import android.content.Context

class ReactionSet(context: Context) {
    private val reactions: Map<String, Any?>
    private val reactionKeys: List<String>

    init {
        val mapOf = mapOf(
            "love" to CommonUtils.getTintedDrawables(
                2131232602, context),
            "like" to CommonUtils.getTintedDrawables(
                2131232604, context),
            "sad" to CommonUtils.getTintedDrawables(
                2131232603, context),
            "haha" to CommonUtils.getTintedDrawables(
                2131232601, context),
            "wow" to CommonUtils.getTintedDrawables(
                2131232605, context),
        )
        this.reactions = mapOf
        // mapOf keeps insertion order, so the key list runs love, like, sad, haha, wow, matching
        // the map.
        this.reactionKeys = mapOf.keys.toList()
    }

    fun getReactions(): Map<String, Any?> {
        return reactions
    }

    fun getReactionKeys(): List<String> {
        return reactionKeys
    }
}
