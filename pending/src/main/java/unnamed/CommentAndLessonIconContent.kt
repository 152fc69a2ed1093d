/*
 * Draws one of two composables chosen by the fixed id: id 0 gives a rounded, clickable action row,
 * and any other id gives a bookmark icon. Both branches read the same two MutableState objects.
 * The row hands them to the click action it creates. The icon reads them to pick its drawable, so
 * it redraws when either state changes. Calls come through invoke, which passes the caller's
 * composer and int straight to the stored composable lambda.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.page.Page

internal class CommentAndLessonIconContent : Function2<Composer, Int, Unit> {

    /**
     * Set once in the constructor, so every invocation of this instance takes the same branch.
     */
    @JvmField val id: Int
    @JvmField val selectedPageState: MutableState<Page?>
    /**
     * Keyed by page id; a page counts as bookmarked only when its entry is true.
     */
    @JvmField val bookmarkMapState: MutableState<Map<Int, Boolean>>

    constructor(bookmarkMapState: MutableState<Map<Int, Boolean>>, selectedPageState: MutableState<Page?>, id: Int) {
        this.id = id
        this.bookmarkMapState = bookmarkMapState
        this.selectedPageState = selectedPageState
    }

    // A composable lambda is compiled to a Function2<Composer, Int, *>, so it can run with the caller's composer
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable {
        when (id) {
            0 -> CommentActionRow()
            else -> BookmarkIcon()
        }
    }) as (Composer, Int) -> Unit

    /**
     * Passes both arguments through unchanged, so the lambda joins the caller's composition and is
     * not a separate one.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        content(composer, intValue)
    }

    // Rounded, clickable row with an icon and a label
    @Composable
    private fun CommentActionRow() {
        // Modifier order matters: the background comes before the padding, so the rounded colour
        // also fills the 16-unit padding. remember keeps one click action, built from both states
        // with id 1, across recompositions.
        Row(
            modifier = Modifier
                .background(
                    MaterialTheme.colorScheme.getBackgroundColor(),
                    RoundedCornerShape(dimensionResource(R.dimen.padding_8))
                )
                .padding(dimensionResource(R.dimen.padding_16))
                .width(dimensionResource(R.dimen.padding_200dp))
                .clickable(onClick = remember { StateUpdateAction(bookmarkMapState, selectedPageState, 1) })
                .fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(2131231530),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.getContentColor()
            )
            Text(
                text = stringResource(2132017860),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen.padding_18)),
                color = MaterialTheme.colorScheme.getContentColor(),
                style = MaterialTheme.typography.getLabelTextStyle()
            )
        }
    }

    @Composable
    private fun BookmarkIcon() {
        // With no page selected, key 0 is looked up, and a missing key reads as false. For
        // example, with the map {5=true} and page 5 selected this is true; with no page selected
        // it is false unless the map holds key 0.
        val value = bookmarkMapState.value.getOrDefault(selectedPageState.value?.id ?: 0, false)
        val resId = if (value) R.drawable.ic_bottomsheet_bookmark else R.drawable.ic_bottomsheet_unbookmark
        androidx.compose.material3.Icon(
            painterResource(resId),
            "",
            Modifier.size(Dimens.space24),
            MaterialTheme.colorScheme.getZeebra()
        )
    }
}
