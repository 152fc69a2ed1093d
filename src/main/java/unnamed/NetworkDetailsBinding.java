package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.obdavex.connections.databinding.NetworkDetailsHeaderViewBinding;
import com.obdavex.connections.databinding.NetworkDetailsToolbarBinding;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

/**
 * Typed handles to connect_network_details_v2.
 */
public final class NetworkDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NetworkDetailsHeaderViewBinding includeNetworkHeader;

  @NonNull
  public final NetworkDetailsToolbarBinding includeToolbar;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final FrameLayout networkDetailsActivityView;

  @NonNull
  public final MVNoContentViewB2C noInternetView;

  private NetworkDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView composeView,
      @NonNull NetworkDetailsHeaderViewBinding includeNetworkHeader,
      @NonNull NetworkDetailsToolbarBinding includeToolbar,
      @NonNull LottieAnimationView loadingAnimationView,
      @NonNull FrameLayout networkDetailsActivityView,
      @NonNull MVNoContentViewB2C noInternetView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.composeView = composeView;
    this.includeNetworkHeader = includeNetworkHeader;
    this.includeToolbar = includeToolbar;
    this.loadingAnimationView = loadingAnimationView;
    this.networkDetailsActivityView = networkDetailsActivityView;
    this.noInternetView = noInternetView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.include_network_header;
      View includeNetworkHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeNetworkHeader == null) {
        break missingId;
      }
      NetworkDetailsHeaderViewBinding binding_includeNetworkHeader = NetworkDetailsHeaderViewBinding.bind(includeNetworkHeader);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      NetworkDetailsToolbarBinding binding_includeToolbar = NetworkDetailsToolbarBinding.bind(includeToolbar);

      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.network_details_activity_view;
      FrameLayout networkDetailsActivityView = ViewBindings.findChildViewById(rootView, id);
      if (networkDetailsActivityView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      MVNoContentViewB2C noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      return new NetworkDetailsBinding((CoordinatorLayout) rootView, appBarLayout, composeView,
          binding_includeNetworkHeader, binding_includeToolbar, loadingAnimationView,
          networkDetailsActivityView, noInternetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
