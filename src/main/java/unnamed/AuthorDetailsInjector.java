/*
 * Hilt entry point installed in the activity component; its one method has that component inject
 * an AuthorDetailsActivity.
 */
package unnamed;

import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AuthorDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AuthorDetailsInjector {
    void injectAuthorDetailsActivity(AuthorDetailsActivity authorDetailsActivity);
}
