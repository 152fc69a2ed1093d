/*
 * Renders one item of an author section row. Meditations become meditation cards, and every other
 * category becomes a program card whose modifier depends on whether the row holds a single item.
 * The body runs on every call with no skip check, inside a trace section when tracing is active.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SectionRowLambda(
    @JvmField val items: List<*>?,
    @JvmField val singleItemOnly: Boolean,
    @JvmField val sectionType: AuthorCategory,
    @JvmField val showDivider: Boolean,
    @JvmField val onItemClick: Function1<*, *>,
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * position is never used. item is cast with as?, so an item of the wrong type reaches the card
     * as null.
     */
    override fun invoke(scope: Any?, position: Any?, item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scope as HomeSectionItemScope
        val composer = composerArg as Composer
        val changed = changedArg as Int

        if (isTraceInProgress()) {
            traceEventStart(
                -1060984475,
                changed,
                -1,
                "com.obdavex.mva.authors.presentation.view.widgets.SectionRow.<anonymous> (AuthorDetailsAllTab.kt:116)"
            )
        }
        // This is true only when items has exactly one element and singleItemOnly is set; null
        // items give false. Example: items of size 1 with singleItemOnly true gives true, and size
        // 2 gives false.
        val isSingleItem = items?.size == 1 && singleItemOnly

        when (sectionType) {
            AuthorCategory.MEDITATIONS -> {
                composer.startReplaceGroup(-1698827069)
                // The card always receives AuthorCategory.ALL instead of sectionType, and
                // showDivider is used only here.
                AuthorDetailsItemCards.MeditationCard(
                    AuthorCategory.ALL,
                    item as? AuthorMeditation,
                    null,
                    showDivider,
                    composer,
                    6,
                    12
                )
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(-1123814864)
                val program = item as? AuthorProgram
                // ItemScopeModifierLambda over the item scope is passed to conditional, with
                // isSingleItem as the condition. onItemClick reaches only the program card.
                AuthorDetailsItemCards.ProgramCard(
                    isSingleItem,
                    ModifierExtensionsKt.conditional(
                        Modifier.Companion,
                        isSingleItem,
                        null,
                        ItemScopeModifierLambda(itemScope, 0),
                        composer,
                        6,
                        2
                    ),
                    program,
                    onItemClick,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
