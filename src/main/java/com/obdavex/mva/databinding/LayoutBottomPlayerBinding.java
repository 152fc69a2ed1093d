/*
 * Binds the bottom player layout: a background image, a play/pause toggle with its container, and
 * a title, all under a CoordinatorLayout root. inflate builds R.layout.layout_bottom_player and
 * passes the root to bind, which looks up four children by id and throws on the first one missing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutBottomPlayerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imgBottomPlayerBg;

    /**
     * A ToggleButton, so the play/pause control carries a checked state of its own.
     */
    @NonNull
    public final ToggleButton imgBtnPlayback;

    @NonNull
    public final LinearLayout layoutPlayPause;

    /**
     * Not a child: bind assigns the root CoordinatorLayout here, so it and getRoot() are the same
     * object.
     */
    @NonNull
    public final CoordinatorLayout playerContainer;

    @NonNull
    public final MVTextViewB2C txtPlayerTitle;

    private LayoutBottomPlayerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView imgBottomPlayerBg, @NonNull ToggleButton imgBtnPlayback,
            @NonNull LinearLayout layoutPlayPause, @NonNull CoordinatorLayout playerContainer,
            @NonNull MVTextViewB2C txtPlayerTitle) {
        this.rootView = rootView;
        this.imgBottomPlayerBg = imgBottomPlayerBg;
        this.imgBtnPlayback = imgBtnPlayback;
        this.layoutPlayPause = layoutPlayPause;
        this.playerContainer = playerContainer;
        this.txtPlayerTitle = txtPlayerTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the returned view is the new root. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_bottom_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks the view up and breaks on null, so the lookups run in order and
        // the first absent one decides the message. For example, a layout without
        // layout_play_pause reports that id even if txt_player_title is also absent.
        missingId: {
            id = R.id.img_bottom_player_bg;
            ImageView imgBottomPlayerBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomPlayerBg == null) {
                break missingId;
            }

            id = R.id.img_btn_playback;
            ToggleButton imgBtnPlayback = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnPlayback == null) {
                break missingId;
            }

            id = R.id.layout_play_pause;
            LinearLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayPause == null) {
                break missingId;
            }

            // The container is the root itself by cast, so it has no id to miss. A root that is
            // not a CoordinatorLayout throws ClassCastException.
            CoordinatorLayout playerContainer = (CoordinatorLayout) rootView;

            id = R.id.txt_player_title;
            MVTextViewB2C txtPlayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerTitle == null) {
                break missingId;
            }

            return new LayoutBottomPlayerBinding((CoordinatorLayout) rootView, imgBottomPlayerBg,
                    imgBtnPlayback, layoutPlayPause, playerContainer, txtPlayerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
