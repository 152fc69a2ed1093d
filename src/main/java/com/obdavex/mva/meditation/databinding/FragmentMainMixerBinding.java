/*
 * Exposes the views of the fragment_main_mixer layout, a ScrollView tree with playback buttons,
 * two seek bars, time and title labels, an ArcRecyclerView and two included layouts. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child in a fixed
 * sequence, wraps the two includes in LayoutMixerDescriptionBinding and LayoutMixerToolbarBinding,
 * and calls the private constructor only when all of them are found. A missing child ends in a
 * NullPointerException naming its resource, so callers either get a fully populated binding or
 * none.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArcRecyclerView;

public final class FragmentMainMixerBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnFavourite;
    @NonNull
    public final AppCompatImageView btnForward;
    @NonNull
    public final AppCompatImageView btnPlayPause;
    @NonNull
    public final AppCompatImageView btnRewind;
    @NonNull
    public final CardView cvTrackThumbnail;
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
     * references, which lets callers show or hide those views together.
     */
    @NonNull
    public final Group grpMixerControllers;
    @NonNull
    public final AppCompatImageView ivAlbumArt;
    /**
     * A nested binding for an included layout. Its children are reached through its own fields,
     * and the included view itself through its getRoot.
     */
    @NonNull
    public final LayoutMixerDescriptionBinding layoutMixerDescription;
    @NonNull
    public final LinearLayout llPlayerControls;
    /**
     * Typed as the module's ArcRecyclerView, so the cast in bind fails if the layout declares a
     * different class under rvSecondaryTracks.
     */
    @NonNull
    public final ArcRecyclerView rvSecondaryTracks;
    /**
     * A plain SeekBar, while sbVolume is an AppCompatSeekBar. Each field type must match the class
     * the layout uses, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final SeekBar sbPlaybackProgress;
    @NonNull
    public final AppCompatSeekBar sbVolume;
    @NonNull
    private final ScrollView rootView;
    /**
     * The same object as rootView, because bind passes the root ScrollView into both constructor
     * slots.
     */
    @NonNull
    public final ScrollView svMainMixer;
    /**
     * A nested binding for the toolbar include, built in bind from the child view found under
     * R.id.tbMixer.
     */
    @NonNull
    public final LayoutMixerToolbarBinding tbMixer;
    @NonNull
    public final MVTextViewB2C tvAuthorTitle;
    @NonNull
    public final MVTextViewB2C tvBeats;
    @NonNull
    public final MVTextViewB2C tvCurrentTime;
    @NonNull
    public final MVTextViewB2C tvTotalTime;
    @NonNull
    public final MVTextViewB2C tvTrackTitle;
    @NonNull
    public final MVTextViewB2C tvVocal;

    /**
     * Private, so only bind creates instances. The first and fourteenth parameters are both
     * ScrollViews, and bind passes the root to each. When adding a view, extend both this list and
     * the call in bind in the same position.
     */
    private FragmentMainMixerBinding(@NonNull ScrollView scrollView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull CardView cardView, @NonNull Group group, @NonNull AppCompatImageView appCompatImageView5, @NonNull LayoutMixerDescriptionBinding layoutMixerDescriptionBinding, @NonNull LinearLayout linearLayout, @NonNull ArcRecyclerView arcRecyclerView, @NonNull SeekBar seekBar, @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull ScrollView scrollView2, @NonNull LayoutMixerToolbarBinding layoutMixerToolbarBinding, @NonNull MVTextViewB2C mVTextViewB2C, @NonNull MVTextViewB2C mVTextViewB2C2, @NonNull MVTextViewB2C mVTextViewB2C3, @NonNull MVTextViewB2C mVTextViewB2C4, @NonNull MVTextViewB2C mVTextViewB2C5, @NonNull MVTextViewB2C mVTextViewB2C6) {
        this.rootView = scrollView;
        this.btnFavourite = appCompatImageView;
        this.btnForward = appCompatImageView2;
        this.btnPlayPause = appCompatImageView3;
        this.btnRewind = appCompatImageView4;
        this.cvTrackThumbnail = cardView;
        this.grpMixerControllers = group;
        this.ivAlbumArt = appCompatImageView5;
        this.layoutMixerDescription = layoutMixerDescriptionBinding;
        this.llPlayerControls = linearLayout;
        this.rvSecondaryTracks = arcRecyclerView;
        this.sbPlaybackProgress = seekBar;
        this.sbVolume = appCompatSeekBar;
        this.svMainMixer = scrollView2;
        this.tbMixer = layoutMixerToolbarBinding;
        this.tvAuthorTitle = mVTextViewB2C;
        this.tvBeats = mVTextViewB2C2;
        this.tvCurrentTime = mVTextViewB2C3;
        this.tvTotalTime = mVTextViewB2C4;
        this.tvTrackTitle = mVTextViewB2C5;
        this.tvVocal = mVTextViewB2C6;
    }

    /**
     * Runs nineteen lookups, the seventeen views and the two include roots, each inside the null
     * check of the one before. The root itself is not looked up but cast, because
     * findChildViewById searches only its descendants.
     */
    @NonNull
    public static FragmentMainMixerBinding bind(@NonNull View view) {
        // id records the resource about to be looked up, so after a miss it still names that view.
        // For example, if every lookup through sbVolume succeeds but tbMixer is absent, id is
        // R.id.tbMixer when control reaches the throw.
        int id = R.id.btnFavourite;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnFavourite);
        if (appCompatImageView != null) {
            id = R.id.btn_forward;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_forward);
            if (appCompatImageView2 != null) {
                id = R.id.btnPlayPause;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnPlayPause);
                if (appCompatImageView3 != null) {
                    id = R.id.btn_rewind;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_rewind);
                    if (appCompatImageView4 != null) {
                        id = R.id.cvTrackThumbnail;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cvTrackThumbnail);
                        if (cardView != null) {
                            id = R.id.grpMixerControllers;
                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.grpMixerControllers);
                            if (group != null) {
                                id = R.id.ivAlbumArt;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivAlbumArt);
                                if (appCompatImageView5 != null) {
                                    id = R.id.layoutMixerDescription;
                                    // Fetched as a plain View so the included layout can choose
                                    // its own root type. LayoutMixerDescriptionBinding.bind is
                                    // called right away, before the remaining lookups.
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.layoutMixerDescription);
                                    if (findChildViewById != null) {
                                        LayoutMixerDescriptionBinding bind = LayoutMixerDescriptionBinding.bind(findChildViewById);
                                        id = R.id.llPlayerControls;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPlayerControls);
                                        if (linearLayout != null) {
                                            id = R.id.rvSecondaryTracks;
                                            ArcRecyclerView arcRecyclerView = (ArcRecyclerView) ViewBindings.findChildViewById(view, R.id.rvSecondaryTracks);
                                            if (arcRecyclerView != null) {
                                                id = R.id.sbPlaybackProgress;
                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.sbPlaybackProgress);
                                                if (seekBar != null) {
                                                    id = R.id.sbVolume;
                                                    AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.sbVolume);
                                                    if (appCompatSeekBar != null) {
                                                        // Cast here, after the first eleven lookups have
                                                        // passed. A non-ScrollView root therefore surfaces
                                                        // as ClassCastException only when those children
                                                        // exist, and as the NullPointerException below
                                                        // otherwise.
                                                        ScrollView scrollView = (ScrollView) view;
                                                        id = R.id.tbMixer;
                                                        // The second include is handled like the first:
                                                        // found as a View, then wrapped by
                                                        // LayoutMixerToolbarBinding.bind.
                                                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.tbMixer);
                                                        if (findChildViewById2 != null) {
                                                            LayoutMixerToolbarBinding bind2 = LayoutMixerToolbarBinding.bind(findChildViewById2);
                                                            id = R.id.tvAuthorTitle;
                                                            MVTextViewB2C mVTextViewB2C = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvAuthorTitle);
                                                            if (mVTextViewB2C != null) {
                                                                id = R.id.tvBeats;
                                                                MVTextViewB2C mVTextViewB2C2 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvBeats);
                                                                if (mVTextViewB2C2 != null) {
                                                                    id = R.id.tvCurrentTime;
                                                                    MVTextViewB2C mVTextViewB2C3 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvCurrentTime);
                                                                    if (mVTextViewB2C3 != null) {
                                                                        id = R.id.tvTotalTime;
                                                                        MVTextViewB2C mVTextViewB2C4 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvTotalTime);
                                                                        if (mVTextViewB2C4 != null) {
                                                                            id = R.id.tvTrackTitle;
                                                                            MVTextViewB2C mVTextViewB2C5 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvTrackTitle);
                                                                            if (mVTextViewB2C5 != null) {
                                                                                id = R.id.tvVocal;
                                                                                MVTextViewB2C mVTextViewB2C6 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvVocal);
                                                                                if (mVTextViewB2C6 != null) {
                                                                                    // scrollView appears twice, filling both rootView
                                                                                    // and svMainMixer.
                                                                                    return new FragmentMainMixerBinding(scrollView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, cardView, group, appCompatImageView5, bind, linearLayout, arcRecyclerView, seekBar, appCompatSeekBar, scrollView, bind2, mVTextViewB2C, mVTextViewB2C2, mVTextViewB2C3, mVTextViewB2C4, mVTextViewB2C5, mVTextViewB2C6);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup. getResourceName converts the recorded int id into
        // its resource name, such as one ending in btn_forward, so the message shows which child
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so root layout attributes have nothing to resolve against and the
     * view is left detached for the caller to place.
     */
    @NonNull
    public static FragmentMainMixerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentMainMixerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that the returned view is the inflated root, which bind
        // needs, rather than the parent. Attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.fragment_main_mixer, viewGroup, false);
        // With z true the root is added to viewGroup, so a null viewGroup then throws
        // NullPointerException. With z false, viewGroup only supplies layout params.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
