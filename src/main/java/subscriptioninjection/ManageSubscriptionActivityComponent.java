package subscriptioninjection;

import com.obdavex.mva.profile.viewprofile.presentation.view.subscriptions.ManageSubscriptionActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageSubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageSubscriptionActivityComponent {
  void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity);
}
