/*
 * Declares a Hilt entry point installed in FragmentComponent. Its one method is the hook through
 * which a ShortsFragment receives its member injections from that component.
 */
package unnamed;

import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShortsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ShortsFragmentEntryPoint {
    void injectShortsFragment(ShortsFragment shortsFragment);
}
