/*
 * Supplies RecyclerView with its default edge effects, each recolored to the given color before it
 * is returned.
 */
package unnamed

import android.widget.EdgeEffect

import androidx.recyclerview.widget.RecyclerView

public class ColoredEdgeEffectFactory(
    val color: Int
) : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        val edgeEffect = super.createEdgeEffect(view, direction)
        edgeEffect.color = color
        return edgeEffect
    }
}
