/*
 * Hilt entry point installed in the fragment component. Through injectCountrySearchBottomSheet,
 * the bottom sheet receives its dependencies from that fragment-level graph.
 */
package unnamed;

import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CountrySearchBottomSheet.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CountrySearchBottomSheetInjector {
    
    void injectCountrySearchBottomSheet(CountrySearchBottomSheet countrySearchBottomSheet);
}
