/*
 * Binds a card that prompts a language change, holding a close icon, a call-to-action button, a
 * description and a header. inflate builds the card, and bind resolves the four children in a
 * fixed order, throwing on the first one that is absent. getRoot returns the CardView for
 * placement.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutLanguageChangeBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final MVButton cta;
    @NonNull
    public final MVTextViewB2C desc;
    @NonNull
    public final MVTextViewB2C header;
    @NonNull
    private final CardView rootView;

    private LayoutLanguageChangeBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon, @NonNull MVButton cta, @NonNull MVTextViewB2C desc, @NonNull MVTextViewB2C header) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.cta = cta;
        this.desc = desc;
        this.header = header;
    }

    @NonNull
    public static LayoutLanguageChangeBinding bind(@NonNull View rootView) {
        // The lookup order is closeIcon, cta, desc, header, and i is set before each lookup.
        // Example: with closeIcon and cta present but desc missing, the exception names the desc
        // id, and header is never searched.
        int i = R.id.closeIcon;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeIcon);
        if (closeIcon != null) {
            i = R.id.cta;
            MVButton cta = (MVButton) ViewBindings.findChildViewById(rootView, R.id.cta);
            if (cta != null) {
                i = R.id.desc;
                MVTextViewB2C desc = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.desc);
                if (desc != null) {
                    i = R.id.header;
                    MVTextViewB2C header = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.header);
                    if (header != null) {
                        // The cast to CardView runs only after all four children are found. A
                        // wrong root type therefore shows up as ClassCastException only when every
                        // child exists.
                        return new LayoutLanguageChangeBinding((CardView) rootView, closeIcon, cta, desc, header);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the card itself, which bind needs as its root.
        // Adding it to the parent happens separately below.
        View root = inflater.inflate(R.layout.layout_language_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
