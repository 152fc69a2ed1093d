/*
 * Function that returns the Color stored second in the pair mapped to a filter type, or null when
 * the type has no entry.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.obdavex.mva.authors.domain.model.AuthorFilter
import java.util.LinkedHashMap

class FilterColorMapper(val colorMap: LinkedHashMap<AuthorFilter.IType, Pair<*, Color>>) :
    Function3<AuthorFilter.IType, Composer, Int, Color?> {

    override fun invoke(type: AuthorFilter.IType, composer: Composer, changed: Int): Color? {
        // The replace group opened here is closed before returning, whether or not a color was
        // found.
        composer.startReplaceGroup(-828480520)
        val color = colorMap[type]?.second
        composer.endReplaceGroup()
        return color
    }
}
