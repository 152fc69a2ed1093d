/*
 * Wraps the continue-learning channel item layout: a RelativeLayout root holding a RecyclerView, a
 * see-all icon, a see-all text and a title text. The inflate overloads inflate without attaching,
 * add the root to the parent when asked, and then call bind. bind looks the four views up by id in
 * a fixed order and throws at the first one that is absent. A binding it returns therefore has all
 * four children set, and the root cast only happens once they are all found.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemChannelContinueLearningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final ImageView seeAllImageView;

  @NonNull
  public final MVTextViewB2C seeAllTextView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemChannelContinueLearningBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemsRecyclerview, @NonNull ImageView seeAllImageView,
      @NonNull MVTextViewB2C seeAllTextView, @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.itemsRecyclerview = itemsRecyclerview;
    this.seeAllImageView = seeAllImageView;
    this.seeAllTextView = seeAllTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelContinueLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelContinueLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_continue_learning, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelContinueLearningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list comes first in the lookup order, so it is the one named when several views are
      // missing.
      id = R.id.items_recyclerview;
      RecyclerView itemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerview == null) {
        break missingId;
      }

      // The see-all icon and the see-all text are bound as separate views, and both are required.
      id = R.id.see_all_imageView;
      ImageView seeAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllImageView == null) {
        break missingId;
      }

      id = R.id.see_all_textView;
      MVTextViewB2C seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      // title_textView is checked last; a layout missing only the title fails after the other
      // three lookups succeed.
      id = R.id.title_textView;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // exception.
      return new ItemChannelContinueLearningBinding((RelativeLayout) rootView, itemsRecyclerview,
          seeAllImageView, seeAllTextView, titleTextView);
    }
    // Turns the failing id into a resource name for the exception text, e.g. "...with ID:
    // com.obdavex.mva:id/see_all_textView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in bind, so it reaches whichever inflate or bind call started
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
