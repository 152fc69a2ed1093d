/*
 * Binds the audio controller layout: a thumbnail image and a title inside a ConstraintLayout.
 * inflate builds R.layout.layout_audio_controller and hands the root to bind, which finds the two
 * children by id and throws on the first one missing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutAudioControllerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root view itself rather than a looked-up child, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout playbackAudioThumbContainer;

    @NonNull
    public final ShapeableImageView playbackAudioThumbnail;

    @NonNull
    public final MVTextViewB2C playbackAudioTitle;

    private LayoutAudioControllerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout playbackAudioThumbContainer,
            @NonNull ShapeableImageView playbackAudioThumbnail,
            @NonNull MVTextViewB2C playbackAudioTitle) {
        this.rootView = rootView;
        this.playbackAudioThumbContainer = playbackAudioThumbContainer;
        this.playbackAudioThumbnail = playbackAudioThumbnail;
        this.playbackAudioTitle = playbackAudioTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the new root for bind.
        // Attaching, if wanted, follows through addView.
        View root = inflater.inflate(R.layout.layout_audio_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioControllerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast, not by id, so it never triggers the missing-view error.
            // A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout playbackAudioThumbContainer = (ConstraintLayout) rootView;

            id = R.id.playback_audio_thumbnail;
            // findChildViewById returns null when no view under the root has this id, which sends
            // control to the error below.
            ShapeableImageView playbackAudioThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (playbackAudioThumbnail == null) {
                break missingId;
            }

            id = R.id.playback_audio_title;
            MVTextViewB2C playbackAudioTitle = ViewBindings.findChildViewById(rootView, id);
            if (playbackAudioTitle == null) {
                break missingId;
            }

            return new LayoutAudioControllerBinding((ConstraintLayout) rootView,
                    playbackAudioThumbContainer, playbackAudioThumbnail, playbackAudioTitle);
        }
        // Reached only through a break. id names the lookup that failed, for example
        // playback_audio_title when the thumbnail exists but the title does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
