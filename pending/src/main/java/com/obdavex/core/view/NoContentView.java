/*
 * Shows an empty-state panel with an optional icon, title and message, and one of two action
 * views. The constructor reads colors and a content type from attributes, inflates a layout into
 * itself and starts in refresh mode; refreshViews then syncs the icon, title and message from
 * fields. setTitleAndMessage, setContentType and setTextColors store fields and call refreshViews,
 * while setIconResId only stores. Action text and listener go to whichever action view is visible
 * at call time, so setUseButton must come first.
 */
package com.obdavex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mva.R;

import common.ui.core.listeners.ActionListener;
import common.ui.core.theme.ThemeManager;
import common.ui.core.utils.ViewUtils;
import common.ui.styles.Styleables;

public class NoContentView extends LinearLayout {
  public static final int NO_STYLE = 0;
  private CustomButton actionButton;
  private NoContentType contentType;
  private String messageText = "";
  private int iconResId;
  private ImageView iconView;
  private int messageColor;
  private TextView messageView;
  private CustomFeedbackText refreshView;
  private int rootBackgroundColor;
  private View rootView;
  private String titleText = "";
  private int titleColor;
  private TextView titleView;

  public NoContentView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Set before reading the attribute because the switch below has no default; values other than
    // 0 to 2 keep TYPE_NO_CONTENT.
    contentType = NoContentType.TYPE_NO_CONTENT;
    TypedArray styledAttr = context.obtainStyledAttributes(attributeSet, Styleables.NO_CONTENT_VIEW);

    titleColor = styledAttr.getInt(3,
      ViewUtils.getColor(R.color.core_white));

    messageColor = styledAttr.getInt(1,
      ViewUtils.getColor(R.color.core_white));

    rootBackgroundColor = styledAttr.getInt(0,
      ViewUtils.getColor(R.color.core_dark_background));

    switch (styledAttr.getInt(4, 0)) {
      case 0:
        contentType = NoContentType.TYPE_NO_CONTENT;
        break;
      case 1:
        contentType = NoContentType.TYPE_NO_INTERNET;
        break;
      case 2:
        contentType = NoContentType.TYPE_CUSTOM;
        break;
    }
    styledAttr.recycle();

    // attachToRoot is true, so the layout's views become children of this LinearLayout and the
    // findViewById calls below can reach them.
    LayoutInflater.from(context).inflate(R.layout.no_content_view, this, true);

    rootView = findViewById(R.id.no_content_root_view);
    titleView = findViewById(R.id.no_content_title);
    messageView = findViewById(R.id.no_content_text);
    iconView = findViewById(R.id.no_content_image);
    refreshView = findViewById(R.id.refresh_button);
    actionButton = findViewById(R.id._no_content_view_button);
    rootView.setBackgroundColor(rootBackgroundColor);
    // Starts in refresh mode, so the feedback text is visible and the button hidden until
    // setUseButton(true).
    setUseButton(false);
    refreshViews();
  }

  private void refreshViews() {
    // Only TYPE_NO_INTERNET changes anything here: it fills in the wifi-off icon if none was set
    // and forces refresh mode; the other types keep the current icon and action view.
    switch (contentType) {
      case TYPE_NO_INTERNET:
        if (iconResId == NO_STYLE) {
          iconResId = R.drawable.ic_ico_wifi_off;
        }
        setUseButton(false);
        break;
    }

    // An id of 0 (NO_STYLE) or below hides the icon; a positive id shows it.
    if (iconResId > 0) {
      iconView.setVisibility(View.VISIBLE);
      iconView.setImageResource(iconResId);
    } else {
      iconView.setVisibility(GONE);
    }

    // Empty strings hide the text views; title and message must be non-null, since isEmpty is
    // called on them.
    if (messageText.isEmpty()) {
      messageView.setVisibility(GONE);
    } else {
      messageView.setVisibility(VISIBLE);
      messageView.setText(messageText);
      messageView.setTextColor(messageColor);
    }

    if (titleText.isEmpty()) {
      titleView.setVisibility(GONE);
    } else {
      titleView.setVisibility(VISIBLE);
      titleView.setText(titleText);
      titleView.setTextColor(titleColor);
    }
  }

  public void hideActions() {
    refreshView.setVisibility(GONE);
    actionButton.setVisibility(GONE);
  }

  public void setRootBackgroundColor(int backgroundColor) {
    rootView.setBackgroundColor(backgroundColor);
  }

  public void setActionText(String str) {
    // Only the visible action view takes the text; after hideActions neither is visible and the
    // text is dropped.
    if (refreshView.getVisibility() == VISIBLE) {
      refreshView.setText(str);
    } else if (actionButton.getVisibility() == VISIBLE) {
      actionButton.setText(str);
    }
  }

  public void setIconResId(int resId) {
    // Not shown until the next refreshViews, through setTitleAndMessage, setContentType or
    // setTextColors.
    iconResId = resId;
  }

  public void setUseButton(boolean useButton) {
    if (useButton) {
      refreshView.setVisibility(GONE);
      actionButton.setVisibility(VISIBLE);
      actionButton.setTextColor(ViewUtils.getColor(R.color.core_white));
      actionButton.setGradientColors(ThemeManager.getInstance().getPrimaryColor(), 0);
    } else {
      refreshView.setVisibility(VISIBLE);
      actionButton.setVisibility(GONE);
      // An end color of 0 leaves the shadow unset, so CustomFeedbackText derives it by darkening
      // the theme primary color.
      refreshView.setGradientColors(ThemeManager.getInstance().getPrimaryColor(), 0);
    }
  }

  public void setTitleAndMessage(String title, String message) {
    titleText = title;
    messageText = message;
    refreshViews();
  }

  public void setContentType(NoContentType noContentType) {
    contentType = noContentType;
    refreshViews();
  }

  public void setActionListener(ActionListener listener) {
    // Like setActionText, this binds only to the action view visible now; after a later
    // setUseButton switch, the newly shown view has no listener.
    if (refreshView.getVisibility() == VISIBLE) {
      refreshView.setOnClickListener(new RefreshClickListener(listener));
    } else if (actionButton.getVisibility() == VISIBLE) {
      actionButton.setOnClickListener(new QuestConsumptionPresenter(listener));
    }
  }

  public void setTextColors(int titleColor, int messageColor) {
    this.titleColor = titleColor;
    this.messageColor = messageColor;
    refreshViews();
  }

  public enum NoContentType {
    TYPE_NO_CONTENT,
    TYPE_NO_INTERNET,
    TYPE_CUSTOM;
  }
}
