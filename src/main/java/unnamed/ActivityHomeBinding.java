package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.mva.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView eveWelcomeDialog;

  @NonNull
  public final LayoutNetworkIndicatorBinding networkIndicator;

  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bottomNavigation, @NonNull View divider,
      @NonNull ComposeView eveWelcomeDialog,
      @NonNull LayoutNetworkIndicatorBinding networkIndicator, @NonNull ComposeView toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
    this.eveWelcomeDialog = eveWelcomeDialog;
    this.networkIndicator = networkIndicator;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      ComposeView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eve_welcome_dialog;
      ComposeView eveWelcomeDialog = ViewBindings.findChildViewById(rootView, id);
      if (eveWelcomeDialog == null) {
        break missingId;
      }

      id = R.id.network_indicator;
      View networkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (networkIndicator == null) {
        break missingId;
      }
      LayoutNetworkIndicatorBinding binding_networkIndicator = LayoutNetworkIndicatorBinding.bind(networkIndicator);

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigation, divider,
          eveWelcomeDialog, binding_networkIndicator, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
