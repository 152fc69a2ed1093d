/*
 * Shows an author's profile in a modal bottom sheet whose layout depends on whether the window is
 * compact width. Compact screens get the mobile image cropped to a square, smaller padding and a
 * sheet that is not full height. Wider screens get the wide image at 16:9 with full height and
 * larger padding. Below the hero, a dark-themed column holds the description and a button that
 * opens AuthorDetailsActivity with the author id and analytics source, then calls
 * onActionPostClicked; dismissal goes straight to onDismiss.
 */
package com.obdavex.mva.core.compose.view.authors

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import unnamed.Button
import unnamed.ColorPalette
import unnamed.MVBaseBottomSheet
import unnamed.MVBottomSheetDragHandle
import unnamed.SpacingTokens
import unnamed.body2
import unnamed.isCompactWidth
import unnamed.rememberImagePainter
import unnamed.zeebraIntense

@Composable
fun AuthorInfoBottomSheet(
  id: String,
  name: String,
  headline: String,
  mobileImageUrl: String?,
  wideImageUrl: String?,
  description: String,
  translationMessage: String?,
  sheetState: SheetState,
  analyticsSource: String,
  onActionPostClicked: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Read during composition so the button's click lambda can start the activity later.
  val context = LocalContext.current
  val isSmallScreen = isCompactWidth()
  // Compact widths use space20 sideways and space16 vertically, wider ones space40 and space32.
  // The same horizontal value pads the hero, the description and the button, so their edges line
  // up.
  val (horizontalPadding, bottomPadding) = if (isSmallScreen) {
    Pair(SpacingTokens.space20, SpacingTokens.space16)
  } else { Pair(SpacingTokens.space40, SpacingTokens.space32) }

  val authorImageUrl = if (isSmallScreen) {
    mobileImageUrl
  } else {
    wideImageUrl
  }

  // When the URL for the current width is null, an empty string is passed; the other image size is
  // never used as a fallback.
  val painter = rememberImagePainter(
    imageUrl = authorImageUrl ?: "",
    placeHolder = R.drawable.author_placholder,
  )
  MVBaseBottomSheet(
    onDismissRequest = { onDismiss() },
    sheetState = sheetState,
    containerColor = ColorPalette.bottomSheetContainer,
    isFullHeight = !isSmallScreen,
  ) {
    // On compact screens the hero is square and cropped. Otherwise it is 16:9 and scaled to fill
    // the height.
    AuthorHero(
      horizontalPadding = horizontalPadding,
      authorName = name,
      authorRole = headline,
      modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(if (isSmallScreen) 1f else 16f / 9f),
      translationMessage = translationMessage,
      image = painter,
      contentScale = if (isSmallScreen) ContentScale.Crop else ContentScale.FillHeight,
      dragHandle = {
        MVBottomSheetDragHandle(
          Modifier.align(Alignment.TopCenter),
          color = ColorPalette.dragHandle,
        )
      },
    )
    // Colours read from MaterialTheme inside this block come from the dark scheme.
    MVTheme(isDark = true, withSurface = true) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .background(color = ColorPalette.bottomSheetContent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // With weight 1 and fill false, the description takes no more than the space left after
        // the button, so a long text is ellipsized instead of pushing the button out of view.
        Text(
          text = description,
          modifier = Modifier
            .weight(weight = 1f, fill = false)
            .padding(horizontal = horizontalPadding, vertical = bottomPadding),
          color = MaterialTheme.colorScheme.zeebraIntense,
          overflow = TextOverflow.Ellipsis,
          style = MaterialTheme.typography.body2,
        )

        // The id and source are passed as string extras, and the activity is started before
        // onActionPostClicked runs.
        Button(
          text = stringResource(R.string.more_about_this_author),
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = horizontalPadding,
              top = SpacingTokens.space8,
              end = horizontalPadding,
              bottom = (if (isSmallScreen) {
                // On compact screens the bottom gap is the navigation bar inset plus space16;
                // elsewhere it is space16 plus space16.
                WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
              } else {
                SpacingTokens.space16
              }) + SpacingTokens.space16,
            ),
          size = MVButtonSize.LARGE,
          style = MVButtonStyle.TERTIARY,
          onClick = {
            val intent = Intent(context, AuthorDetailsActivity::class.java)
            intent.putExtra("EXTRA_AUTHOR_ID", id)
            intent.putExtra("EXTRA_SOURCE", analyticsSource)
            context.startActivity(intent)
            onActionPostClicked()
          },
        )
      }
    }
  }
}
