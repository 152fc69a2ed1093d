/*
 * Renders the post-and-comments notification settings page from a state value passed in by the
 * caller, and reports every user action back through one event callback. The public screen draws a
 * toolbar and then picks loading, settings or error content from the state type. A private helper
 * builds the settings list: a master switch, five per-type switches that appear only while the
 * master switch is on, and a bottom prompt shown when device notifications are off. The screen
 * sends an initial event and a retry event, and every switch sends its new checked value.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.connections.R
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationEnableUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.LoadingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationAllowSettingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationSettingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.showErrorSnackBarWithoutAction
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.title5
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.core.compose.view.NavigationType

/**
 * Holds no state of its own, so what it shows changes only when the caller passes a new uiState.
 * Switch changes come back through onEvent, and the default no-op means events are dropped unless
 * the caller passes a handler.
 */
@Composable
fun PostCommentNotificationSettingScreen(
  isNotificationEnabled: Boolean,
  notificationNavigator: NotificationNavigator,
  uiState: PostCommentNotificationSettingState,
  onEvent: (PostCommentNotificationSettingsEvents) -> Unit = {}
) {
  // Because the key is Unit, this sends Initialized once each time the screen enters composition,
  // not on every recomposition when uiState changes.
  LaunchedEffect(Unit) {
    onEvent(PostCommentNotificationSettingsEvents.Initialized)
  }
  Column(modifier = Modifier
    .fillMaxSize()
    .background(color = MaterialTheme.colors.panda)) {
    // The toolbar sits outside the state switch, so back navigation stays available while loading
    // and on error.
    MVToolbar(
      title = stringResource(id = R.string.post_and_comments),
      navigationType = NavigationType.UP,
      onNavClick = { notificationNavigator.onBackPressed() })
    // Any other state subtype matches the empty else branch, so only the toolbar is drawn for it.
    when (uiState) {
      is PostCommentNotificationSettingState.Loading -> {
        LoadingUI()
      }
      is PostCommentNotificationSettingState.PostCommentSettings -> {
        PostCommentSettingsUI(
          isNotificationEnabled,
          notificationNavigator,
          uiState,
          onEventTrigger = onEvent
        )
      }
      is PostCommentNotificationSettingState.Error -> {
        // The retry action from the error view sends Refresh rather than Initialized.
        ErrorUI(uiState.errorState) {
          onEvent(PostCommentNotificationSettingsEvents.Refresh)
        }
      }
      else -> {}
    }
  }
  // This second Column is emitted after the main one as its sibling. The weighted Row inside takes
  // the Column's remaining height and aligns the snackbar to its bottom.
  Column {
    // The snackbar appears only while the settings state is shown and its snackbarState flag is
    // set. The message is the same generic text whatever caused it.
    if (uiState is PostCommentNotificationSettingState.PostCommentSettings &&
      uiState.snackbarState.showSnackBar
    ) {
      Row(modifier = Modifier.weight(1f, fill = true), verticalAlignment = Alignment.Bottom) {
        showErrorSnackBarWithoutAction(
          message = stringResource(id = R.string.global_something_went_wrong)
        )
      }
    }
  }
}

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun PostCommentNotificationSettingScreenErrorPreview() {
  MVTheme {
  }
}

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun PostCommentNotificationSettingScreenPreview() {
  MVTheme {
  }
}

/**
 * The outer Column stacks the scrolling settings list above the optional enable prompt. The
 * prompt's weighted Row takes the leftover height, which places the prompt at the bottom.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun PostCommentSettingsUI(
  isNotificationEnabled: Boolean,
  notificationNavigator: NotificationNavigator,
  settings: PostCommentNotificationSettingState.PostCommentSettings,
  onEventTrigger: (PostCommentNotificationSettingsEvents) -> Unit
) {
  Column(
    modifier = Modifier
  ) {
    // Only this inner Column scrolls, so the enable prompt below it stays fixed at the bottom and
    // does not scroll with the list.
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top
    ) {
      Text(
        text = stringResource(
          id = R.string.post_and_comments_screen_top_label
        ),
        modifier = Modifier.padding(
          horizontal = dimensionResource(id = R.dimen.padding_16),
          vertical = dimensionResource(id = R.dimen.padding_20)
        ),
        color = MaterialTheme.colors.weak,
        style = MaterialTheme.typography.caption4
      )

      // The master switch reflects settings.allAllowed. Its lambda receives the new checked value,
      // which is wrapped in PostCommentsAllowedChanged.
      NotificationAllowSettingUI(
        title = stringResource(R.string.post_and_comments_screen_title_allow_notification),
        checked = settings.allAllowed
      ) {
        onEventTrigger(PostCommentNotificationSettingsEvents.PostCommentsAllowedChanged(it))
      }
      // The per-type switches are removed from the tree while allAllowed is false, but their
      // values in the state are left as they are. For example, turning the master switch back on
      // shows likesAllowed again with its previous value.
      if (settings.allAllowed) {
        Text(
          text = stringResource(id = R.string.post_and_comments_screen_title_recieve_notifications),
          modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_16))
            .padding(top = dimensionResource(id = R.dimen.padding_40)),
          color = MaterialTheme.colors.modest,
          style = MaterialTheme.typography.title5
        )

        // Each row passes a title, a description and a checked flag, and its lambda forwards the
        // new boolean as that row's own event type, so the caller can tell which setting changed.
        NotificationSettingUI(
          stringResource(R.string.post_and_comments_screen_title_likes),
          stringResource(R.string.post_and_comments_screen_description_likes),
          settings.likesAllowed
        ) {
          onEventTrigger(
            PostCommentNotificationSettingsEvents.LikesChanged(it)
          )
        }
        NotificationSettingUI(
          stringResource(R.string.post_and_comments_screen_title_comments),
          stringResource(R.string.post_and_comments_settings_comments_details),
          settings.commentsAllowed
        ) {
          onEventTrigger(
            PostCommentNotificationSettingsEvents.CommentsTypeChange(it)
          )
        }

        NotificationSettingUI(
          stringResource(R.string.post_and_comments_screen_title_likes_comments),
          stringResource(R.string.post_and_comments_screen_description_likes_comments),
          settings.likesOnCommentsAllowed
        ) {
          onEventTrigger(
            PostCommentNotificationSettingsEvents.LikesOnCommentsTypeChange(it)
          )
        }

        NotificationSettingUI(
          stringResource(R.string.post_and_comments_screen_title_replies),
          stringResource(R.string.post_and_comments_screen_description_replies),
          settings.repliesAllowed
        ) {
          onEventTrigger(
            PostCommentNotificationSettingsEvents.RepliesTypeChange(it)
          )
        }
        NotificationSettingUI(
          stringResource(R.string.post_and_comments_screen_title_mentions),
          stringResource(R.string.post_and_comments_screen_description_replies),
          settings.mentionsAllowed
        ) {
          onEventTrigger(
            PostCommentNotificationSettingsEvents.MentionsTypeChange(it)
          )
        }
      }
    }
    // The device-level prompt depends only on isNotificationEnabled, not on the in-app switches,
    // so it can appear even while allAllowed is true.
    if (!isNotificationEnabled) {
      Row(modifier = Modifier.weight(1f, fill = true), verticalAlignment = Alignment.Bottom) {
        // The button does not change any setting here. It asks the navigator to show the
        // permission setting dialog.
        NotificationEnableUI(
          title = stringResource(id = R.string.device_disabled_notifications),
          icon = R.drawable.ic_notification_bell_off,
          buttonTitle = stringResource(id = R.string.enable),
          onBtnClick = {
            notificationNavigator.showPermissionSettingDialog()
          }
        )
      }
    }
  }
}
