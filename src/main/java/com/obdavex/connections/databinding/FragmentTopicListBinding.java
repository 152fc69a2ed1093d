/*
 * Gives typed access to the views of the fragment_topic_list layout. inflate creates the tree from
 * that resource and may attach it to a parent. bind then resolves nine required children by ID
 * beneath the root. It throws NullPointerException naming the first one that is absent. A
 * successful bind stores the root, which must be a LinearLayout, and the found views in final
 * fields. getRoot hands back that root.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class FragmentTopicListBinding implements ViewBinding {
  /**
   * This is the view given to bind itself, not one of the children found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * add_topic and add_topic_empty_state are separate IDs, and bind fails if either is missing from
   * the layout.
   */
  @NonNull
  public final MVButton addTopic;

  @NonNull
  public final MVButton addTopicEmptyState;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  /**
   * Holds a binding wrapped around the included error view, not the view itself.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final MVTextViewB2C noResultFound;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  private FragmentTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull MVButton addTopic,
      @NonNull MVButton addTopicEmptyState, @NonNull FrameLayout loadingLayout,
      @NonNull MVNoContentViewB2C noContentView,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull MVTextViewB2C noResultFound, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.addTopic = addTopic;
    this.addTopicEmptyState = addTopicEmptyState;
    this.loadingLayout = loadingLayout;
    this.noContentView = noContentView;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.noResultFound = noResultFound;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout parameters from the XML and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and not parent. Attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break out of this block carries the ID of the first
    // missing view. For example, if add_topic and no_result_found are both absent, the break
    // happens at add_topic, the second check, and the message names only that view.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.add_topic;
      MVButton addTopic = ViewBindings.findChildViewById(rootView, id);
      if (addTopic == null) {
        break missingId;
      }

      id = R.id.add_topic_empty_state;
      MVButton addTopicEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (addTopicEmptyState == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      MVNoContentViewB2C noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      // The view is fetched as a plain View and null-checked first, so a missing include exits
      // like any other view before NoInternetErrorViewBinding.bind is called.
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      id = R.id.no_result_found;
      MVTextViewB2C noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast makes bind require a LinearLayout root; any other type fails here even after all
      // nine lookups succeed.
      return new FragmentTopicListBinding((LinearLayout) rootView, actionContainer, addTopic,
          addTopicEmptyState, loadingLayout, noContentView, binding_noInternetErrorLayout,
          noResultFound, recyclerView, searchEditText);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.obdavex.connections:id/add_topic".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning a partly filled binding, so no field of a
    // returned instance is left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
