/*
 * Binds a layout whose views go straight into a caller's container. inflate requires that parent,
 * inflates quest_overview_storyblok into it and then binds the parent itself. bind needs a WebView
 * and a LottieAnimationView found by id and keeps the given view as root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;

public final class QuestOverviewStoryblokBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView questOverviewWebView;

  @NonNull
  public final LottieAnimationView questOverviewWebViewProgress;

  private QuestOverviewStoryblokBinding(@NonNull View rootView,
      @NonNull WebView questOverviewWebView,
      @NonNull LottieAnimationView questOverviewWebViewProgress) {
    this.rootView = rootView;
    this.questOverviewWebView = questOverviewWebView;
    this.questOverviewWebViewProgress = questOverviewWebViewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestOverviewStoryblokBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check throws NullPointerException with the
    // message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. That is
    // why parent, not a separate root view, is what gets bound.
    inflater.inflate(R.layout.quest_overview_storyblok, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestOverviewStoryblokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.quest_overview_web_view;
      // The lookup searches all of parent's children, including any that were there before
      // inflation, not only the views just added.
      WebView questOverviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewWebView == null) {
        break missingId;
      }

      id = R.id.quest_overview_web_view_progress;
      LottieAnimationView questOverviewWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewWebViewProgress == null) {
        break missingId;
      }

      return new QuestOverviewStoryblokBinding((View) rootView, questOverviewWebView,
          questOverviewWebViewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
