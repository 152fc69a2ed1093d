/*
 * Binds the quest-begin layout, a LinearLayout root that holds a start button and an info text, to
 * typed references. inflate creates the layout and passes the root to bind. bind looks up the two
 * child ids, reuses the root as viewQuestBegin, and builds the holder through the private
 * constructor. A missing child id makes bind throw, naming the first id it could not find.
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
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewQuestBeginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVButton btnQuestStart;

  @NonNull
  public final MVTextViewB2C textQuestOwnInfo;

  @NonNull
  public final LinearLayout viewQuestBegin;

  private ViewQuestBeginBinding(@NonNull LinearLayout rootView, @NonNull MVButton btnQuestStart,
      @NonNull MVTextViewB2C textQuestOwnInfo, @NonNull LinearLayout viewQuestBegin) {
    this.rootView = rootView;
    this.btnQuestStart = btnQuestStart;
    this.textQuestOwnInfo = textQuestOwnInfo;
    this.viewQuestBegin = viewQuestBegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_quest_begin, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestBeginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still on the missing id. Reaching
    // the return means both children were found.
    missingId: {
      id = R.id.btn_quest_start;
      MVButton btnQuestStart = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestStart == null) {
        break missingId;
      }

      id = R.id.text_quest_own_info;
      MVTextViewB2C textQuestOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (textQuestOwnInfo == null) {
        break missingId;
      }

      // This is the root itself, so the cast throws ClassCastException if the root is not a
      // LinearLayout; the cast runs only after both lookups succeed.
      LinearLayout viewQuestBegin = (LinearLayout) rootView;

      // rootView and viewQuestBegin are passed as the same object.
      return new ViewQuestBeginBinding((LinearLayout) rootView, btnQuestStart, textQuestOwnInfo,
          viewQuestBegin);
    }
    // id still holds the failed lookup; for example, it is text_quest_own_info when the button was
    // found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
