/*
 * Binds the event location picker layout to typed fields: a hint view, a nested no-internet error
 * binding, a recycler, a search field, a search progress overlay and a toolbar. inflate builds the
 * tree from R.layout.fragment_event_location_picker and passes its root to bind. bind finds the
 * six children in a fixed order and returns a binding holding all of them, or throws naming the
 * first id not found. The root is a LinearLayout here, unlike the ConstraintLayout roots of the
 * list screens.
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
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class FragmentEventLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVNoContentViewB2C hintView;

  /**
   * A binding for the included error layout, made from the view found under
   * no_internet_error_layout.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchProgressLayout;

  @NonNull
  public final MVToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private FragmentEventLocationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MVNoContentViewB2C hintView, @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull FrameLayout searchProgressLayout, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchProgressLayout = searchProgressLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root for bind, and a non-null parent still supplies layout
    // params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventLocationPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first missing view. If hint_view and toolbar are both absent, the error
    // names hint_view, because it is checked first.
    missingId: {
      id = R.id.hint_view;
      MVNoContentViewB2C hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      // Checked for null before it is wrapped, so the nested bind never sees null.
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // Builds the included layout's binding right after its view is found, before the search
      // views are looked up.
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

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

      id = R.id.search_progress_layout;
      FrameLayout searchProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found; any other root
      // type throws ClassCastException.
      return new FragmentEventLocationPickerBinding((LinearLayout) rootView, hintView,
          binding_noInternetErrorLayout, recyclerView, searchEditText, searchProgressLayout,
          toolbar);
    }
    // For example, a missing search_progress_layout leaves id at R.id.search_progress_layout, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
