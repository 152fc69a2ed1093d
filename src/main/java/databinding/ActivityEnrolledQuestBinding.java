package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

/** Binds the activity_enrolled_quest layout: toolbar above a pull-to-refresh list with its shimmer and no-content views. */
public final class ActivityEnrolledQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  private ActivityEnrolledQuestBinding(@NonNull LinearLayout rootView, @NonNull MVToolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerViewItem,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull MVNoContentViewB2C noContentView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerViewItem = recyclerViewItem;
    this.shimmerViewContainer = shimmerViewContainer;
    this.noContentView = noContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrolledQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrolledQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enrolled_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrolledQuestBinding bind(@NonNull View rootView) {
    return new ActivityEnrolledQuestBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.swipe_refresh_layout),
        rootView.findViewById(R.id.recyclerView_item),
        rootView.findViewById(R.id.shimmer_view_container),
        rootView.findViewById(R.id.no_content_view));
  }
}
