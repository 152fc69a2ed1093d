/*
 * Binds the activity_live_events_detail layout, whose root is a SwipeRefreshLayout around a list,
 * a loading container, a toolbar and an empty-state view. The inflate methods create the tree and
 * pass it to bind. bind looks up four children by id and reuses the root itself as the
 * swipe-refresh field. The holder keeps no state beyond the references set at construction.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityLiveEventsDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as a LinearLayout, so it is shown or hidden as a container; any indicator inside it has
   * no field here.
   */
  @NonNull
  public final LinearLayout liveEventDetailProgressBar;

  @NonNull
  public final RecyclerView liveEventDetailRecyclerView;

  /**
   * The same object as rootView, so a refresh listener or refreshing state set through either
   * reference affects the one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout liveEventDetailSwipeRefresh;

  @NonNull
  public final MVToolbar liveEventDetailToolbar;

  @NonNull
  public final MVNoContentViewB2C liveEventsNoContentView;

  private ActivityLiveEventsDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout liveEventDetailProgressBar,
      @NonNull RecyclerView liveEventDetailRecyclerView,
      @NonNull SwipeRefreshLayout liveEventDetailSwipeRefresh,
      @NonNull MVToolbar liveEventDetailToolbar,
      @NonNull MVNoContentViewB2C liveEventsNoContentView) {
    this.rootView = rootView;
    this.liveEventDetailProgressBar = liveEventDetailProgressBar;
    this.liveEventDetailRecyclerView = liveEventDetailRecyclerView;
    this.liveEventDetailSwipeRefresh = liveEventDetailSwipeRefresh;
    this.liveEventDetailToolbar = liveEventDetailToolbar;
    this.liveEventsNoContentView = liveEventsNoContentView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached; when attachToParent is true, addView adds the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.activity_live_events_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEventsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.live_event_detail_progress_bar;
      LinearLayout liveEventDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.live_event_detail_recycler_view;
      RecyclerView liveEventDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDetailRecyclerView == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so this step cannot break out of the
      // block and leaves id unchanged; a later failure still reports the toolbar or empty-view id.
      SwipeRefreshLayout liveEventDetailSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.live_event_detail_toolbar;
      MVToolbar liveEventDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDetailToolbar == null) {
        break missingId;
      }

      id = R.id.live_events_no_content_view;
      MVNoContentViewB2C liveEventsNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsNoContentView == null) {
        break missingId;
      }

      // The root is cast once above and again here, and both casts yield the same
      // SwipeRefreshLayout.
      return new ActivityLiveEventsDetailBinding((SwipeRefreshLayout) rootView,
          liveEventDetailProgressBar, liveEventDetailRecyclerView, liveEventDetailSwipeRefresh,
          liveEventDetailToolbar, liveEventsNoContentView);
    }
    // If only the recycler view is missing, id is R.id.live_event_detail_recycler_view here and
    // the thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
