/*
 * Binds the bubble quiz answer item, a LinearLayout root holding one MVTextViewB2C, and exposes
 * the root twice: through getRoot and as layoutAnswer. bind casts the root first, then looks up
 * tv_answer, and throws a NullPointerException carrying that id's resource name if it is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class BubbleQuizQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final MVTextViewB2C tvAnswer;

  private BubbleQuizQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAnswer, @NonNull MVTextViewB2C tvAnswer) {
    this.rootView = rootView;
    this.layoutAnswer = layoutAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleQuizQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleQuizQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; the optional add follows, and a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.bubble_quiz_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleQuizQuestionItemBinding bind(@NonNull View rootView) {
    // The root itself serves as layoutAnswer, so this cast runs before any lookup and a root that
    // is not a LinearLayout fails with ClassCastException instead of the missing-view error.
    LinearLayout layoutAnswer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_answer;
      MVTextViewB2C tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // layoutAnswer and rootView are one view, so a change made through either field shows
      // through the other.
      return new BubbleQuizQuestionItemBinding((LinearLayout) rootView, layoutAnswer, tvAnswer);
    }
    // With a single lookup, id can only be R.id.tv_answer here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
