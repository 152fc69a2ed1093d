/*
 * Binds the audio/video switch layout, a LinearLayout holding a player-type icon and a player-type
 * text. inflate builds R.layout.layout_audio_video_switch and passes the root to bind, which finds
 * the icon and the text by id and throws if either is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutAudioVideoSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayerType;

    /**
     * Refers to the root LinearLayout itself, the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llPlayerSwitchView;

    @NonNull
    public final MVTextViewB2C tvPlayerTypeText;

    private LayoutAudioVideoSwitchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPlayerType, @NonNull LinearLayout llPlayerSwitchView,
            @NonNull MVTextViewB2C tvPlayerTypeText) {
        this.rootView = rootView;
        this.ivPlayerType = ivPlayerType;
        this.llPlayerSwitchView = llPlayerSwitchView;
        this.tvPlayerTypeText = tvPlayerTypeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioVideoSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioVideoSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the new root. parent only lends layout
        // parameters until addView attaches on request.
        View root = inflater.inflate(R.layout.layout_audio_video_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioVideoSwitchBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        missingId: {
            id = R.id.iv_player_type;
            ImageView ivPlayerType = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerType == null) {
                break missingId;
            }

            // The switch view is the root by cast and sits between the two lookups. A root that is
            // not a LinearLayout throws ClassCastException only after the icon was found.
            LinearLayout llPlayerSwitchView = (LinearLayout) rootView;

            id = R.id.tv_player_type_text;
            MVTextViewB2C tvPlayerTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerTypeText == null) {
                break missingId;
            }

            return new LayoutAudioVideoSwitchBinding((LinearLayout) rootView, ivPlayerType,
                    llPlayerSwitchView, tvPlayerTypeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
