/*
 * Binds the last-read card layout, which shows a thumbnail, a title and a chapter line inside a
 * CardView. inflate builds R.layout.last_read_layout and passes its root to bind. bind takes the
 * root as the card, then finds the three children by id and throws if any is missing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LastReadLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set from the root itself, so it is the same CardView that getRoot returns.
     */
    @NonNull
    public final CardView lastViewCardView;

    @NonNull
    public final AspectRatioImageView mediaImgThumbnail;

    @NonNull
    public final MVTextViewB2C tvLastReadChapter;

    @NonNull
    public final MVTextViewB2C tvLastReadTitle;

    private LastReadLayoutBinding(@NonNull CardView rootView, @NonNull CardView lastViewCardView,
            @NonNull AspectRatioImageView mediaImgThumbnail,
            @NonNull MVTextViewB2C tvLastReadChapter, @NonNull MVTextViewB2C tvLastReadTitle) {
        this.rootView = rootView;
        this.lastViewCardView = lastViewCardView;
        this.mediaImgThumbnail = mediaImgThumbnail;
        this.tvLastReadChapter = tvLastReadChapter;
        this.tvLastReadTitle = tvLastReadTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LastReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the inflated card. addView does the attaching
        // only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.last_read_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LastReadLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The card needs no lookup. This cast throws ClassCastException if the root is not a
            // CardView, before any child is checked.
            CardView lastViewCardView = (CardView) rootView;

            id = R.id.media_img_thumbnail;
            AspectRatioImageView mediaImgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (mediaImgThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_last_read_chapter;
            MVTextViewB2C tvLastReadChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvLastReadChapter == null) {
                break missingId;
            }

            id = R.id.tv_last_read_title;
            MVTextViewB2C tvLastReadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLastReadTitle == null) {
                break missingId;
            }

            // All three lookups succeeded. The same root fills both the private rootView and the
            // public lastViewCardView.
            return new LastReadLayoutBinding((CardView) rootView, lastViewCardView, mediaImgThumbnail, tvLastReadChapter, tvLastReadTitle);
        }
        // id here is the one from the failed lookup, since each lookup sets it first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
