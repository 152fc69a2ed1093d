/*
 * Renders a post's PDF attachments as a padded vertical column of clickable cards, each showing
 * the attachment name and its size as text. SinglePostPDFList checks a fixed set of list positions
 * and hands each attachment it finds to SinglePostPdfCardView, together with a click callback
 * bound to that attachment. The card view wraps CardContent in a rounded, themed card. Nothing is
 * stored between recompositions, so every recomposition reads the list again.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.obdavex.mva.core.R

/**
 * The size goes through toString, so the subtitle is the bare number with no unit added.
 */
@Composable
fun SinglePostPDFList(
  pdfList: List<PostAttachment>,
  onPdfClick: (PostAttachment) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier is extended here, so its settings apply before the full width and the
  // padding on both axes.
  Column(
    modifier =
      modifier.fillMaxWidth()
        .padding(
          horizontal = dimensionResource(id = R.dimen.padding_16),
          vertical = dimensionResource(id = R.dimen.padding_16),
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // At most the first five attachments are shown and the rest are ignored. A shorter list
    // renders fewer cards, and an empty list renders none. Each click passes back the attachment
    // of its own card.
    pdfList.getOrNull(0)?.let {
      SinglePostPdfCardView(
        it.name,
        it.size.toString(),
        { onPdfClick(it) },
        Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_8)),
      )
    }
    // getOrNull returns null past the end instead of throwing, so a list of two renders positions
    // 0 and 1 and skips 2, 3 and 4.
    pdfList.getOrNull(1)?.let {
      SinglePostPdfCardView(
        it.name,
        it.size.toString(),
        { onPdfClick(it) },
        Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_8)),
      )
    }

    pdfList.getOrNull(2)?.let {
      SinglePostPdfCardView(
        it.name,
        it.size.toString(),
        { onPdfClick(it) },
        Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_8)),
      )
    }

    pdfList.getOrNull(3)?.let {
      SinglePostPdfCardView(
        it.name,
        it.size.toString(),
        { onPdfClick(it) },
        Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_8)),
      )
    }

    pdfList.getOrNull(4)?.let {
      SinglePostPdfCardView(
        it.name,
        it.size.toString(),
        { onPdfClick(it) },
        Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_8)),
      )
    }
  }
}

/**
 * The card background comes from a getBox entry on the Material 3 color scheme.
 */
@Composable
fun SinglePostPdfCardView(
  title: String,
  subtitle: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes before clickable, so padding passed in sits outside the clickable
  // area.
  Card(
    modifier = modifier.clickable { onClick() }.fillMaxWidth(),
    shape = RoundedCornerShape(dimensionResource(id = R.dimen.padding_12dp)),
    backgroundColor = MaterialTheme.colorScheme.getBox,
  ) {
    // The title and subtitle are passed on unchanged, and their layout is left to CardContent.
    CardContent(title, subtitle)
  }
}
