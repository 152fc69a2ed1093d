/*
 * Hilt entry point, installed in the fragment component, that injects dependencies into a
 * NewsContainerFragment. The originating-element annotation ties it to that fragment.
 */
package unnamed;

import com.obdavex.mva.news.container.presentation.NewsContainerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = NewsContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewsContainerInjector {
   void injectNewsContainerFragment(NewsContainerFragment fragment);
}
