/*
 * Hilt entry point installed in the fragment component, through which a generated component fills
 * BanUserFragment's injected members when injectBanUserFragment is called.
 */
package unnamed;

import com.obdavex.mva.ui.compose.restrictionscreen.BanUserFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BanUserFragment.class)
@GeneratedEntryPoint
public interface BanUserFragmentInjector {
    void injectBanUserFragment(BanUserFragment banUserFragment);
}
