/*
 * Turns layout measurements into scroll state. It reads the current state through state, copies it
 * with one changed value and passes the copy to update. Types 0 to 4 copy the heights of
 * DetailsScrollData and pass on only that heights object. Types 5 and 6 pass a whole ScrollData,
 * and any other type sends a chat message instead.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat

// type selects which measured value is written back through update
class LayoutChangeLambda(private val update: (Any?) -> Unit, private val state: () -> Any?, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type){
            // For example, an IntSize of 1080 by 240 sets tabRow to 240; a p1 of any other type
            // throws ClassCastException.
            0 -> {
                val scrollData = state() as DetailsScrollData
                p1 as IntSize

                val s = scrollData.heights.copy(tabRow = p1.height)
                update(s)
            }
            1 -> {
                val scrollData = state() as DetailsScrollData
                p1 as IntSize

                val s = scrollData.heights.copy(filter = p1.height)
                update(s)
            }
            // Types 2 and 3 expect p1 to already be an Int height, not a size.
            2 -> {
                val scrollData = state() as DetailsScrollData
                p1 as Int

                val s = scrollData.heights.copy(nameLabel = p1)
                update(s)
            }
            3 -> {
                val scrollData = state() as DetailsScrollData
                p1 as Int

                val s = scrollData.heights.copy(hero = p1)
                update(s)
            }
            4 -> {
                val scrollData = state() as DetailsScrollData
                p1 as IntSize

                val s = scrollData.heights.copy(header = p1.height)
                update(s)
            }
            5 -> {
                val scrollData = state() as ScrollData
                p1 as LayoutCoordinates

                // The height is converted to Float, so a measured height of 300 becomes a
                // bannerHeight of 300f.
                val s = scrollData.copy(bannerHeight = p1.size.height.toFloat())
                update(s)
            }
            6 -> {
                val scrollData = state() as ScrollData
                p1 as LayoutCoordinates

                val s = scrollData.copy(headerHeight = p1.size.height.toFloat())
                update(s)
            }
            else -> {
                val message = EveOnboardingChat.Message.UserMessage(
                    render = false,
                    text = p1 as String
                )
                update(message)
                state()
            }

        }

    }

}
