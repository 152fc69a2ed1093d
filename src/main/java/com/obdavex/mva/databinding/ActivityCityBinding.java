/*
 * Binds the activity_city layout: an EditText, a no-content view, a Lottie progress animation, a
 * RecyclerView, a result text view and an AppCompat Toolbar under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind, which locates the six children by id and then fills
 * container from the root itself. Because container and rootView are the same object, the
 * container field and getRoot() give the same view. container is exposed as a public field, while
 * rootView is reached only through getRoot().
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final MVNoContentViewB2C cityNoContentView;

  @NonNull
  public final LottieAnimationView cityProgress;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final MVTextViewB2C cityResultTextView;

  @NonNull
  public final Toolbar cityToolbar;

  /**
   * Not looked up by id; bind sets it from rootView, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Returned by getRoot with ConstraintLayout as the narrowed type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText cityEditText, @NonNull MVNoContentViewB2C cityNoContentView,
      @NonNull LottieAnimationView cityProgress, @NonNull RecyclerView cityRecyclerView,
      @NonNull MVTextViewB2C cityResultTextView, @NonNull Toolbar cityToolbar,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.cityEditText = cityEditText;
    this.cityNoContentView = cityNoContentView;
    this.cityProgress = cityProgress;
    this.cityRecyclerView = cityRecyclerView;
    this.cityResultTextView = cityResultTextView;
    this.cityToolbar = cityToolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.city_edit_text;
      // The six lookups follow the field order, so a missing city_edit_text is reported even if
      // later views are also absent.
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_no_content_view;
      MVNoContentViewB2C cityNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (cityNoContentView == null) {
        break missingId;
      }

      id = R.id.city_progress;
      LottieAnimationView cityProgress = ViewBindings.findChildViewById(rootView, id);
      if (cityProgress == null) {
        break missingId;
      }

      id = R.id.city_recycler_view;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.city_result_text_view;
      MVTextViewB2C cityResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityResultTextView == null) {
        break missingId;
      }

      id = R.id.city_toolbar;
      Toolbar cityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cityToolbar == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView is cast twice, once above for container and once here. If the root is not a
      // ConstraintLayout, the first cast throws ClassCastException, so this line cannot fail on
      // its own and no missing-id message is produced in that case.
      return new ActivityCityBinding((ConstraintLayout) rootView, cityEditText, cityNoContentView,
          cityProgress, cityRecyclerView, cityResultTextView, cityToolbar, container);
    }
    // id holds the last id assigned, which is the one that failed. The container step assigns no
    // id, so it can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
