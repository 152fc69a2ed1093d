/*
 * Hilt entry point installed in the fragment component. Calling injectLimitUserBottomSheetFragment
 * with a fragment instance fills that fragment's injected members from the component.
 */
package unnamed;

import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LimitUserBottomSheetFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LimitUserBottomSheetEntryPoint {
    void injectLimitUserBottomSheetFragment(LimitUserBottomSheetFragment limitUserBottomSheetFragment);
}
