/*
 * Hilt entry point installed in the fragment component, through which a generated component fills
 * CaptureAgeFragment's injected members when injectCaptureAgeFragment is called.
 */
package unnamed;

import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CaptureAgeFragment.class)
@GeneratedEntryPoint
public interface CaptureAgeFragmentInjector {
    void injectCaptureAgeFragment(CaptureAgeFragment captureAgeFragment);
}
