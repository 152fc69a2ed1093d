/*
 * Two follow-up actions for an AddCommentPresenter's fragment, chosen by kind. Both first dismiss
 * the fragment's progress dialog if it is showing. Kind 0 then updates the first feature-details
 * fragment in the hosting FeaturesRequestActivity and goes back. Any other kind shows a long toast
 * instead. Nothing happens at all when the presenter holds no fragment.
 */
package unnamed;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class FeatureRequestRunnable implements Runnable {
    public final int kind;
    public final AddCommentPresenter presenter;

    public FeatureRequestRunnable(AddCommentPresenter addCommentPresenter, int kind) {
        this.kind = kind;
        this.presenter = addCommentPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.instabug.featuresrequest.ui.addcomment.b addCommentFragment = this.presenter.fragment;
                if (addCommentFragment != null) {
                    ProgressDialogHelper progressDialogHelper = addCommentFragment.y;
                    if (progressDialogHelper != null && progressDialogHelper.isShowing()) {
                        addCommentFragment.y.dismiss();
                    }
                    // If the host is not a FeaturesRequestActivity, the back press below is
                    // skipped as well, so the current screen stays open.
                    if (addCommentFragment.getActivity() != null && (addCommentFragment.getActivity() instanceof FeaturesRequestActivity)) {
                        for (Fragment fragment : ((FeaturesRequestActivity) addCommentFragment.getActivity()).getSupportFragmentManager().getFragments()) {
                            // The break below ends the scan at the first feature-details fragment,
                            // even when that fragment has no entity or no presenter.
                            if (!(fragment instanceof com.instabug.featuresrequest.ui.featuredetails.a)) {
                                continue;
                            }
                            com.instabug.featuresrequest.ui.featuredetails.a detailsFragment = (com.instabug.featuresrequest.ui.featuredetails.a) fragment;
                            FeatureRequestEntity featureRequestEntity = detailsFragment.o;
                            if (featureRequestEntity != null) {
                                BasePresenter basePresenter = detailsFragment.h;
                                if (basePresenter != null) {
                                    FeatureDetailsPresenter detailsPresenter = (FeatureDetailsPresenter) basePresenter;
                                    // The comment count is raised on the fragment's own entity and
                                    // passed to q before the background task for that feature id
                                    // is queued.
                                    featureRequestEntity.commentsCount++;
                                    detailsFragment.q(featureRequestEntity);
                                    long featureId = detailsFragment.o.id;
                                    ExecutorProvider.execute(new CallbackRunnable(detailsPresenter, featureId, 5));
                                    detailsFragment.h = detailsPresenter;
                                }
                            }
                            break;
                        }
                        // Runs whether or not a details fragment was found or updated.
                        addCommentFragment.getActivity().onBackPressed();
                        return;
                    }
                }
                return;
            }
            default: {
                com.instabug.featuresrequest.ui.addcomment.b addCommentFragment2 = this.presenter.fragment;
                if (addCommentFragment2 != null) {
                    ProgressDialogHelper progressDialogHelper2 = addCommentFragment2.y;
                    if (progressDialogHelper2 != null && progressDialogHelper2.isShowing()) {
                        addCommentFragment2.y.dismiss();
                    }
                    if (addCommentFragment2.getActivity() != null) {
                        // The int is a string resource id, and 1 is Toast.LENGTH_LONG.
                        Toast.makeText(addCommentFragment2.getActivity(), 2132018273, 1).show();
                    }
                }
                return;
            }
        }
    }
}
