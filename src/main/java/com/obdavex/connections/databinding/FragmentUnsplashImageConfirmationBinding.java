/*
 * Binds the fragment_unsplash_image_confirmation layout to typed fields. inflate creates the view
 * tree and may add it to a parent, then calls bind. bind finds eight required children by ID,
 * stops at the first one that is missing, and throws NullPointerException naming it. The root must
 * be a LinearLayout. The IDs use two spellings, such as toolbar_title and authorName, while the
 * fields are camelCase throughout. To find a view in the layout, use the ID spelling shown in
 * bind.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class FragmentUnsplashImageConfirmationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionSearch;

  @NonNull
  public final MVTextViewB2C authorName;

  @NonNull
  public final MVTextViewB2C authorNickname;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MVButton selectImageButton;

  @NonNull
  public final MVToolbar toolbar;

  /**
   * This field maps to the ID toolbar_title, while authorName, authorNickname, selectImageButton
   * and unsplashTerms keep camelCase IDs.
   */
  @NonNull
  public final MVTextViewB2C toolbarTitle;

  @NonNull
  public final MVTextViewB2C unsplashTerms;

  private FragmentUnsplashImageConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionSearch, @NonNull MVTextViewB2C authorName,
      @NonNull MVTextViewB2C authorNickname, @NonNull ImageView image,
      @NonNull MVButton selectImageButton, @NonNull MVToolbar toolbar,
      @NonNull MVTextViewB2C toolbarTitle, @NonNull MVTextViewB2C unsplashTerms) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.authorName = authorName;
    this.authorNickname = authorNickname;
    this.image = image;
    this.selectImageButton = selectImageButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unsplashTerms = unsplashTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsplashImageConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsplashImageConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent, which bind
    // relies on to find its children and cast the root.
    View root = inflater.inflate(R.layout.fragment_unsplash_image_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsplashImageConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if image and toolbar are both missing, the break happens at image, the fourth
    // check, and toolbar is never searched.
    missingId: {
      id = R.id.action_search;
      ImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.authorName;
      MVTextViewB2C authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorNickname;
      MVTextViewB2C authorNickname = ViewBindings.findChildViewById(rootView, id);
      if (authorNickname == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selectImageButton;
      MVButton selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID here is toolbar_title, although the field and local are named toolbarTitle.
      id = R.id.toolbar_title;
      MVTextViewB2C toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.unsplashTerms;
      MVTextViewB2C unsplashTerms = ViewBindings.findChildViewById(rootView, id);
      if (unsplashTerms == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails with ClassCastException even though
      // all eight children were found.
      return new FragmentUnsplashImageConfirmationBinding((LinearLayout) rootView, actionSearch,
          authorName, authorNickname, image, selectImageButton, toolbar, toolbarTitle,
          unsplashTerms);
    }
    // The message names the view in "package:type/entry" form, for example
    // "com.obdavex.connections:id/unsplashTerms".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds an unset view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
