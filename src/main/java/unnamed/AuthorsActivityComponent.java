package unnamed;

import com.obdavex.mva.authors.presentation.view.activity.AuthorsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthorsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthorsActivityComponent {
  void injectAuthorsActivity(AuthorsActivity authorsActivity);
}
