/*
 * A Hilt entry point installed in the fragment component; the generated component implements
 * injectUserRestrictionFragment to fill that fragment's injected members.
 */
package unnamed;

import com.obdavex.mva.ui.compose.restrictionscreen.UserRestrictionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement links this entry point to UserRestrictionFragment.
 */
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=UserRestrictionFragment.class)
@GeneratedEntryPoint
public interface UserRestrictionFragmentInjector {
    public void injectUserRestrictionFragment(UserRestrictionFragment fragment);
}
