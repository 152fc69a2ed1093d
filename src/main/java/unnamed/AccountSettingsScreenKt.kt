/*
 * Builds the account settings screen in Compose. The view-model overload collects the UI state and
 * hands it to the stateless overload. That overload lays out a Scaffold with a back button and an
 * animated floating button, then passes the state to ContentWidget. ContentWidget lists the keys
 * of the state's items map and reports changes through onItemClick, along with the item's current
 * map value. MvIdWidget and AppVersionWidget are small captions for an id and a version string.
 */
package unnamed

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.profile.settings.domain.model.AccountItem
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.AdminActivity

/**
 * Scrollable, centred column of account items, with a fixed vertical gap between children.
 */
@Composable
@Suppress("MagicNumber")
internal fun ContentWidget(
  modifier: Modifier,
  state: AccountSettingsState,
  onItemClick: (AccountItem, Any?) -> Unit
) {

  // Compact widths get a smaller outer padding
  val space = if (isCompactWidth()) Dimens.space20 else Dimens.space40

  // The incoming modifier comes first, so the Scaffold padding stays outside the scroll area,
  // while the width-based padding added after verticalScroll scrolls with the content.
  Column(
    modifier = modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(space),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(Dimens.space40),
  ) {

    // Rebuilt only when onItemClick or state changes; it reads state.items when called, so an item
    // missing from the map reaches onItemClick with null.
    val onCheckedChange = remember(onItemClick, state) {
      { item: AccountItem -> onItemClick(item, state.items[item]) }
    }
    // The map keys are both the listed items and their keys, and all entries share a null content
    // type.
    SwitchWidget(
      items = state.items.keys,
      onCheckedChange = onCheckedChange,
      key = { item -> item },
      contentType = { _ -> null },
    ) { item ->
      AccountSettingsItemWidget(item = item, state = state)
    }
  }
}

/**
 * Stateless overload; the floating button shows only while state.isAccountUpdated is true.
 */
@Composable
fun AccountSettingsScreen(
  onUpClick: () -> Unit,
  state: AccountSettingsState,
  onItemClick: (AccountItem, Any?) -> Unit
) {
  // The paddingValues Scaffold supplies are forwarded to ContentWidget, so the content is inset
  // around the top bar.
  Scaffold(
    topBar = {
      IconButton(onClick = onUpClick) {
        Icon(
          imageVector = Icons.AutoMirrored.Filled.ArrowBack,
          contentDescription = null,
        )
      }
    },
    floatingActionButton = {
      Fab(state.isAccountUpdated)
    },
  ) { paddingValues: PaddingValues ->

    ContentWidget(Modifier.padding(paddingValues), state = state, onItemClick = onItemClick)
  }
}

@Composable
internal fun AccountSettingsScreen(
  onUpClick: () -> Unit,
  viewModel: AccountSettingsViewModel,
  onItemClick: (AccountItem, Any?) -> Unit
) {
  // Collects uiState only while the lifecycle is at least STARTED, and every new value recomposes
  // this function.
  val state by viewModel.uiState.collectAsStateWithLifecycle()

  AccountSettingsScreen(
    onUpClick = onUpClick,
    state = state,
    onItemClick = onItemClick
  )
}

@Composable
fun MvIdWidget(id: String) {

  Row(
    modifier = Modifier.wrapContentSize(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Dimens.space6, Alignment.End),
  ) {
    // Shows at most the first 10 characters followed by an ellipsis, so "0123456789abc" becomes
    // "0123456789…"; the ellipsis is added even when the id is shorter.
    Text(
      text = "${id.take(10)}…",
      color = MaterialTheme.colorScheme.potent,
      maxLines = 1,
      style = MaterialTheme.typography.caption1,
    )

    Icon(
      modifier = Modifier.size(24.dp),
      imageVector = ImageVector.vectorResource(R.drawable.ic_copy_outline),
      tint = MaterialTheme.colorScheme.modest,
      contentDescription = null,
    )
  }
}

@Composable
fun AppVersionWidget(version: String) {
  // The version fills the placeholder of the mv_fairy_tale string resource.
  Text(
    text = stringResource(id = R.string.mv_fairy_tale, version),
    style = MaterialTheme.typography.caption1,
    textAlign = TextAlign.End,
    color = MaterialTheme.colorScheme.modest
  )
}

@Composable
fun Fab(visible: Boolean) {
  // Read during composition so the click lambda can use it later to start AdminActivity.
  val context = LocalContext.current
  // Fades in while sliding up from one full button height below, so a 40-pixel-tall button starts
  // 40 pixels lower; it leaves the same way in reverse.
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn() + slideIn { IntOffset(0, it.height) },
    exit = fadeOut() + slideOut { IntOffset(0, it.height) },
  ) {
    // The button opens the admin menu.
    SmallFloatingActionButton(onClick = { context.startActivity(Intent(context, AdminActivity::class.java)) }) {
      Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_copy_outline),
        contentDescription = null,
      )
    }
  }
}
