/*
 * A Hilt entry point installed in the fragment component; the generated component implements
 * injectStartProgramBottomSheetFragment to fill the fragment's injected members.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement ties this entry point to the fragment class it was generated for.
 */
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=StartProgramBottomSheetFragment.class)
@GeneratedEntryPoint
public interface StartProgramBottomSheetFragmentInjector {
    public void injectStartProgramBottomSheetFragment(StartProgramBottomSheetFragment fragment);
}
