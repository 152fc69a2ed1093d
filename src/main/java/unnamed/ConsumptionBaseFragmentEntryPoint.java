/*
 * Hilt entry point installed in the fragment component; that component implements
 * injectConsumptionBaseFragment, which fills the injected members of a ConsumptionBaseFragment,
 * and OriginatingElement links it to that class.
 */
package unnamed;

import com.obdavex.mva.quests.questconsumption.consumption.presentation.ConsumptionBaseFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = ConsumptionBaseFragment.class
)
@GeneratedEntryPoint
public interface ConsumptionBaseFragmentEntryPoint {
   void injectConsumptionBaseFragment(ConsumptionBaseFragment consumptionBaseFragment);
}
