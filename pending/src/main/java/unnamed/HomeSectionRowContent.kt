/*
 * Compose content lambda shared by three home rows, with kind choosing the row. Kind 0 draws a
 * new-release quest as a wordmark card, kind 1 draws a pathway card inside a HomeSectionItemScope,
 * and any other value draws an author card. Arguments arrive untyped: p1 is the item scope, which
 * only kind 1 reads, p3 is the item, p4 the Composer and p5 the change flags, while p2 is ignored.
 * Each branch wraps its work in trace start and end calls when tracing is active, and it hands its
 * card a click handler built from context, item and content.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.programs.domain.model.NewReleaseQuest

/**
 * content is typed as Function so that it can hold either the one-argument or the two-argument
 * lambda that the public constructors accept.
 */
class HomeSectionRowContent private constructor(
    private val kind: Int,
    private val context: Context,
    private val content: Function<*>,
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {

    constructor(
        context: Context,
        content: Function1<*, *>,
        kind: Int,
    ) : this(kind, context, content)

    /**
     * This form always selects kind 2, which falls into the author branch.
     */
    constructor(
        context: Context,
        content: Function2<*, *, *>,
    ) : this(2, context, content)

    // Each branch keeps its click action in the composer and rebuilds it only when one of its inputs changed.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ) {
        val composer = p4 as Composer
        // flags holds the caller's Compose change bits; kind 1 forwards part of them to
        // PathwaysCard, while kinds 0 and 2 pass fixed values instead.
        val flags = (p5 as Int).toInt()
        when (kind) {
            0 -> {
                val quest = p3 as NewReleaseQuest?
                if (isTraceInProgress()) {
                    traceEventStart(-1127903664, flags, -1, "com.obdavex.mva.programs.presentation.view.widgets.NewReleaseQuests.<anonymous> (DiscoverScreen.kt:448)")
                }
                val questName = quest?.getName()
                val questAuthorName = quest?.getAuthors()
                val questDuration = quest?.getLessons()
                // isCompleted is true exactly when quest is null, so a null item still renders a
                // card, with this flag set and every text and image null.
                val isCompleted = quest == null
                val imageDataHighRes = quest?.getWordmarkUrl()
                val imageOverlay = quest?.getHeadshotUrl()
                val imageDataLowRes = quest?.getAuthorsBannerUrls()
                // For a null quest, toString on the null id yields "null", so every null item
                // shares that same test tag.
                val testTag = Modifier.testTag(quest?.getId().toString())
                // This uses or rather than ||, so every changed check runs; each check reads and
                // writes its own composer slot, and skipping one would shift the later
                // comparisons.
                val inputsChanged = composer.changedInstance(context) or composer.changedInstance(quest) or composer.changed(content)
                var actionRunner = composer.rememberedValue()
                if (inputsChanged || actionRunner === Composer.Empty) {
                    // ActionRunner gets context, quest, content and 23 here; the author branch
                    // passes its arguments in a different order and uses 24.
                    actionRunner = ActionRunner(context, quest, content, 23)
                    composer.updateRememberedValue(actionRunner)
                }
                WordmarkQuestCard(
                    testTag, questName, isCompleted,
                    imageDataHighRes, imageOverlay,
                    imageDataLowRes, questAuthorName, questDuration, null,
                    false, actionRunner as () -> Unit, composer, 0, 0, 768,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            1 -> {
                val scope = p1 as HomeSectionItemScope
                val pathways = p3 as Pathway?
                if (isTraceInProgress()) {
                    traceEventStart(-1028765674, flags, -1, "com.obdavex.mva.programs.presentation.view.widgets.PathwaysRow.<anonymous> (PathwaysRow.kt:74)")
                }
                // The checks here run in a different order from the quest branch; within one
                // branch the order must stay the same across recompositions.
                val inputsChanged = composer.changedInstance(pathways) or composer.changedInstance(context) or composer.changed(content)
                var pagesCollector = composer.rememberedValue()
                if (inputsChanged || pagesCollector === Composer.Empty) {
                    pagesCollector = PagesCollector(pathways, context, content)
                    composer.updateRememberedValue(pagesCollector)
                }
                PathwaysCard(
                    scope, pathways, pagesCollector as () -> Unit,
                    composer, flags and 0xE or (flags shr 3 and 0x70),
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                val authorData = p3 as Author?
                if (isTraceInProgress()) {
                    traceEventStart(-1707595425, flags, -1, "com.obdavex.mva.programs.presentation.view.widgets.Authors.<anonymous> (DiscoverScreen.kt:515)")
                }
                val name = authorData?.getName()
                // As in the quest branch, a null author sets isCompleted and leaves every text and
                // image null.
                val isCompleted = authorData == null
                val description = authorData?.getHeadline()
                val imageDataHighRes = authorData?.getPortraitUrl()
                val imageDataLowRes = authorData?.getNameLabelUrl()
                // Every author in this row gets the wordmark style, whatever its data.
                val style = AuthorCardType.WORDMARK
                val inputsChanged = composer.changedInstance(authorData) or composer.changed(content) or composer.changedInstance(context)
                var actionRunner = composer.rememberedValue()
                if (inputsChanged || actionRunner === Composer.Empty) {
                    actionRunner = ActionRunner(authorData, content, context, 24)
                    composer.updateRememberedValue(actionRunner)
                }
                AuthorCard(
                    name, imageDataHighRes, description, style, null,
                    imageDataLowRes, isCompleted, null, actionRunner as () -> Unit,
                    composer, 0xC00, 0x190,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
