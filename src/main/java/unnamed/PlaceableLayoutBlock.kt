/*
 * When invoked with a placement scope, places the placeable at offset 0,0, mirrored for
 * right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableLayoutBlock(
    private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            placeable.placeRelative(0, 0)
        }
    }
}
