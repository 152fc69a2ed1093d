/*
 * Wraps the language filter item layout, a LinearLayout root holding a subtitle text and a
 * language text, as typed fields. inflate builds the tree and hands it to bind, which looks up
 * both children and builds the binding only when both exist.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemLanguageFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MVTextViewB2C filterSubtitle;
    @NonNull
    public final MVTextViewB2C language;

    private ItemLanguageFilterBinding(@NonNull LinearLayout rootView, @NonNull MVTextViewB2C filterSubtitle, @NonNull MVTextViewB2C language) {
        this.rootView = rootView;
        this.filterSubtitle = filterSubtitle;
        this.language = language;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanguageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching is left to the check below, so
        // the view is added at most once.
        View root = inflater.inflate(R.layout.item_language_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageFilterBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and id is reassigned before each one, so the thrown message
        // names the first child found missing. For example, if only the subtitle exists, the
        // message names the language view.
        int id = R.id.filter_subtitle;
        MVTextViewB2C filterSubtitle = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
        if (filterSubtitle != null) {
            id = R.id.language;
            MVTextViewB2C language = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
            if (language != null) {
                // Casting the root to LinearLayout throws ClassCastException if the layout's root
                // is another type.
                return new ItemLanguageFilterBinding((LinearLayout) rootView, filterSubtitle, language);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
