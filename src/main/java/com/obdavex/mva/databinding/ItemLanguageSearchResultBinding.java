/*
 * Binds the language search result layout, whose whole tree is a single text view, so no child
 * lookups are made. inflate creates the view and passes it to bind, which wraps it.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemLanguageSearchResultBinding implements ViewBinding {
    @NonNull
    public final MVTextViewB2C languageResultTextView;
    @NonNull
    private final MVTextViewB2C rootView;

    private ItemLanguageSearchResultBinding(@NonNull MVTextViewB2C rootView, @NonNull MVTextViewB2C languageResultTextView) {
        this.rootView = rootView;
        this.languageResultTextView = languageResultTextView;
    }

    @Override
    @NonNull
    public MVTextViewB2C getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanguageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added to it just when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_language_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageSearchResultBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView rather than a missing
        // id, since there is no child id to report.
        if (rootView != null) {
            MVTextViewB2C textView = (MVTextViewB2C) rootView;
            return new ItemLanguageSearchResultBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
