/*
 * Inflates the chat info screen layout and binds its toolbar, options list and an included loading
 * view. The loading view is wrapped in the core module's LayoutLoadingViewBinding, so its inner
 * views are reached through that object. bind resolves the three ids in order and returns a
 * complete binding, or throws a NullPointerException that names the first id it could not find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;

public final class FragmentChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included loading section, built by bind from the view found under
   * R.id.layoutLoading.
   */
  @NonNull
  public final LayoutLoadingViewBinding layoutLoading;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingViewBinding layoutLoading,
      @NonNull RecyclerView optionsRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.optionsRecyclerView = optionsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The nested bind runs as soon as the loading root is found, before optionsRecyclerView and
      // toolbar are looked up; if it throws, the later lookups never happen.
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_layoutLoading = LayoutLoadingViewBinding.bind(layoutLoading);

      // After a failed lookup here, id is R.id.optionsRecyclerView, which is the name the
      // exception message reports.
      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentChatInfoBinding((ConstraintLayout) rootView, binding_layoutLoading,
          optionsRecyclerView, toolbar);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
