/*
 * A Hilt entry point installed in the fragment component, with one method through which the
 * component injects a CreateTopicFragment.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.topics.CreateTopicFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CreateTopicFragment.class)
@GeneratedEntryPoint
public interface CreateTopicFragmentInjector {
    void injectCreateTopicFragment(CreateTopicFragment createTopicFragment);
}
