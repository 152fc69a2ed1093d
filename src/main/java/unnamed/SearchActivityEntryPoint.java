/*
 * Hilt entry point installed in the activity component, through which dependencies are injected
 * into a SearchActivity.
 */
package unnamed;

import com.obdavex.mva.search.presentation.view.activity.SearchActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SearchActivityEntryPoint {
    void injectSearchActivity(SearchActivity searchActivity);
}
