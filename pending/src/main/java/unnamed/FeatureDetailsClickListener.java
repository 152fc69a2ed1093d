/*
 * Opens the details screen for the feature request at a fixed list position when an item is
 * clicked. It walks from the adapter's config to the presenter and its view, then looks up the
 * entity at that position. It then adds a details fragment carrying that entity in a new fragment
 * transaction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

public final class FeatureDetailsClickListener implements View.OnClickListener {
    public final MultiModeListAdapter adapter;
    public final int position;

    public FeatureDetailsClickListener(MultiModeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each null check below ends the click silently: no callbacks, no view, or a list fragment
        // not attached to an activity.
        TimestampedLogger callbacks = ((com.instabug.featuresrequest.ui.base.featureslist.d) this.adapter.config).h;
        if (callbacks != null) {
            FeaturesListPresenter presenter = (FeaturesListPresenter) callbacks;
            FeaturesListView listView = presenter.view;
            if (listView != null) {
                FeatureRequestEntity featureRequestEntity = ((ItemList) presenter.listModel.items).getItemAt(this.position);
                com.instabug.featuresrequest.ui.base.featureslist.d listFragment = (com.instabug.featuresrequest.ui.base.featureslist.d) listView;
                if (listFragment.getActivity() != null) {
                    FragmentTransaction transaction = listFragment.getActivity().getSupportFragmentManager().beginTransaction();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_feature", featureRequestEntity);
                    com.instabug.featuresrequest.ui.featuredetails.a detailsFragment = new com.instabug.featuresrequest.ui.featuredetails.a();
                    // The details fragment keeps a reference to the list fragment in its field D.
                    detailsFragment.D = listFragment;
                    detailsFragment.setArguments(bundle);
                    // The fragment is added rather than replaced, into the container with id
                    // 2131428555. The transaction goes on the back stack under
                    // "feature_requests_details", so Back pops the details fragment.
                    transaction.add(2131428555, detailsFragment).addToBackStack("feature_requests_details").commit();
                }
            }
        }
    }
}
