/*
 * Hilt entry point in the activity component; calling injectReferralActivity with the activity
 * fills its injected members.
 */
package unnamed;

import com.obdavex.mva.profile.referral.presentation.ReferralActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReferralActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ReferralActivityInjector {

    void injectReferralActivity(ReferralActivity activity);
}
