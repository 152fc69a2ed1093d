/*
 * Hilt entry point installed in the fragment component, so that component can inject
 * BaseQuestDetailsFragment's members through the one inject method. OriginatingElement ties it to
 * that fragment class.
 */
package unnamed;

import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseQuestDetailsFragment.class
)
@GeneratedEntryPoint
public interface BaseQuestDetailsEntryPoint {
  void injectBaseQuestDetailsFragment(BaseQuestDetailsFragment arg0);
}
