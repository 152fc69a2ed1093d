/*
 * Keeps mutable reaction popup settings. The two sizes come from the context's dimension
 * resources, and padding and all three margins start at the itemSpacing value.
 */
package unnamed

import android.content.Context

public class ReactionConfigBuilder(
    public val context: Context
    ) {
    public var reactions: Any = emptyList<Any>()
    public var reactionSize: Int = context.resources.getDimensionPixelSize(2131166718)
    public var itemSpacing: Int = context.resources.getDimensionPixelSize(2131166717)
    /**
     * Initializers run in declaration order, so these copy itemSpacing's value once. Later
     * assignments to itemSpacing do not change them.
     */
    public var itemPadding: Int = itemSpacing
    public var marginStart: Int = itemSpacing
    public var marginEnd: Int = itemSpacing
    public var marginBottom: Int = itemSpacing
    public val animationDuration: Int = 90
    public var popupGravity: PopupGravity = PopupGravity.DEFAULT
    public var maxItemCount: Int = -1
    public val hideDelay: Int = 230
    public val mapper: ResponseMapper = ResponseMapper.C
    public var selectedIndex: Int = 0
    public val unselectedIndex: Int = -1
}
