/*
 * Binds the views of the fragment_question layout, a LinearLayout root holding a RecyclerView and
 * two MVTextViewB2C children. inflate produces the tree and defers to bind. bind resolves each
 * child by id in a fixed order, then either returns a binding with final fields or throws a
 * NullPointerException naming the first absent id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listQuestion;

  @NonNull
  public final MVTextViewB2C tvQSubtitle;

  @NonNull
  public final MVTextViewB2C tvQTitle;

  private FragmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listQuestion, @NonNull MVTextViewB2C tvQSubtitle,
      @NonNull MVTextViewB2C tvQTitle) {
    this.rootView = rootView;
    this.listQuestion = listQuestion;
    this.tvQSubtitle = tvQSubtitle;
    this.tvQTitle = tvQTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here. It is attached separately
    // below and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run list_question, then tv_q_subtitle, then tv_q_title. A tree missing only
    // tv_q_title passes the first two checks and reports tv_q_title.
    missingId: {
      id = R.id.list_question;
      RecyclerView listQuestion = ViewBindings.findChildViewById(rootView, id);
      if (listQuestion == null) {
        break missingId;
      }

      id = R.id.tv_q_subtitle;
      MVTextViewB2C tvQSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_q_title;
      MVTextViewB2C tvQTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A different root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentQuestionBinding((LinearLayout) rootView, listQuestion, tvQSubtitle,
          tvQTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
