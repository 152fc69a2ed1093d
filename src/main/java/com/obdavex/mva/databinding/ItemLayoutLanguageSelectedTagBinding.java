/*
 * Wraps the selected-language tag layout, whose only view is a Chip. inflate creates the chip and
 * bind wraps it without any child lookups.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obdavex.mva.R;

public final class ItemLayoutLanguageSelectedTagBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;
    @NonNull
    public final Chip selectedLanguageChipView;

    private ItemLayoutLanguageSelectedTagBinding(@NonNull Chip rootView, @NonNull Chip selectedLanguageChipView) {
        this.rootView = rootView;
        this.selectedLanguageChipView = selectedLanguageChipView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutLanguageSelectedTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutLanguageSelectedTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the chip joins parent solely through the addView
        // below.
        View root = inflater.inflate(R.layout.item_layout_language_selected_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutLanguageSelectedTagBinding bind(@NonNull View rootView) {
        // There is no id to report here, so a null root throws NullPointerException with the
        // message rootView. A root that is not a Chip throws ClassCastException at the cast.
        if (rootView != null) {
            Chip chip = (Chip) rootView;
            return new ItemLayoutLanguageSelectedTagBinding(chip, chip);
        }
        throw new NullPointerException("rootView");
    }
}
