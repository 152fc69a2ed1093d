/*
 * Binds the views of the fragment_quest_toc layout. inflate builds the tree and always passes it
 * to bind, which checks three required children by id and stores them in final fields. The root
 * must be a FrameLayout, and it appears twice in the result: as getRoot() and as mainContainer.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;

public final class FragmentQuestTocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutCta;

  /**
   * This is the same object as the root view. bind fills it by casting rootView rather than by an
   * id lookup, so it is never reported missing.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MVButton questTocBottomCta;

  @NonNull
  public final RecyclerView tocList;

  private FragmentQuestTocBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutCta,
      @NonNull FrameLayout mainContainer, @NonNull MVButton questTocBottomCta,
      @NonNull RecyclerView tocList) {
    this.rootView = rootView;
    this.layoutCta = layoutCta;
    this.mainContainer = mainContainer;
    this.questTocBottomCta = questTocBottomCta;
    this.tocList = tocList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestTocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestTocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tree is not attached twice. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quest_toc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestTocBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_cta;
      LinearLayout layoutCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutCta == null) {
        break missingId;
      }

      // The layout root itself serves as mainContainer. A root that is not a FrameLayout throws
      // ClassCastException here, but only after layout_cta was found.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.quest_toc_bottom_cta;
      MVButton questTocBottomCta = ViewBindings.findChildViewById(rootView, id);
      if (questTocBottomCta == null) {
        break missingId;
      }

      id = R.id.toc_list;
      RecyclerView tocList = ViewBindings.findChildViewById(rootView, id);
      if (tocList == null) {
        break missingId;
      }

      return new FragmentQuestTocBinding((FrameLayout) rootView, layoutCta, mainContainer,
          questTocBottomCta, tocList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
