/*
 * Inflates or wraps the level-up banner layout, a CardView root holding two MVTextViewB2C texts,
 * an MVButton and a plain View, and exposes them as final fields. inflate creates the view tree
 * from layout_level_up_banner and passes it to bind, which looks up each child by ID in a fixed
 * order. The first absent child stops binding with a NullPointerException naming that ID. The root
 * CardView is exposed twice, as getRoot and as container.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutLevelUpBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MVTextViewB2C bannerDescText;

  @NonNull
  public final MVTextViewB2C bannerTitleText;

  @NonNull
  public final CardView container;

  @NonNull
  public final MVButton discoverButton;

  @NonNull
  public final View layoutLevelUp;

  private LayoutLevelUpBannerBinding(@NonNull CardView rootView,
      @NonNull MVTextViewB2C bannerDescText, @NonNull MVTextViewB2C bannerTitleText,
      @NonNull CardView container, @NonNull MVButton discoverButton, @NonNull View layoutLevelUp) {
    this.rootView = rootView;
    this.bannerDescText = bannerDescText;
    this.bannerTitleText = bannerTitleText;
    this.container = container;
    this.discoverButton = discoverButton;
    this.layoutLevelUp = layoutLevelUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params from
    // it. Attaching is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_level_up_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelUpBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id set
    // to the child that was not found.
    missingId: {
      id = R.id.banner_desc_text;
      MVTextViewB2C bannerDescText = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescText == null) {
        break missingId;
      }

      id = R.id.banner_title_text;
      MVTextViewB2C bannerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleText == null) {
        break missingId;
      }

      // container is the root itself, not a found child, so it needs no null check.
      CardView container = (CardView) rootView;

      id = R.id.discover_button;
      MVButton discoverButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverButton == null) {
        break missingId;
      }

      id = R.id.layout_level_up;
      View layoutLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelUp == null) {
        break missingId;
      }

      return new LayoutLevelUpBannerBinding((CardView) rootView, bannerDescText, bannerTitleText,
          container, discoverButton, layoutLevelUp);
    }
    // getResourceName gives the full package:type/entry name, so a missing discover_button yields
    // a message ending in id/discover_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
