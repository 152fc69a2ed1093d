/*
 * Binds the dialog_sounds_timer layout, whose root is a LinearLayout, to typed fields for the
 * button, the check box, the TimePicker and the message text. Both inflate methods end in bind,
 * which either finds every required child or throws naming the first missing one.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class DialogSoundsTimerBinding implements ViewBinding {
    @NonNull
    public final MVButton btnSetTime;
    @NonNull
    public final AppCompatCheckBox ivLooper;
    /**
     * Holds the same LinearLayout as rootView, because bind passes the root into both slots.
     */
    @NonNull
    public final LinearLayout llTimerBottomSheet;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TimePicker tpSounds;
    @NonNull
    public final MVTextViewB2C tvMessage;

    private DialogSoundsTimerBinding(@NonNull LinearLayout linearLayout, @NonNull MVButton mVButton, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull LinearLayout linearLayout2, @NonNull TimePicker timePicker, @NonNull MVTextViewB2C mVTextViewB2C) {
        this.rootView = linearLayout;
        this.btnSetTime = mVButton;
        this.ivLooper = appCompatCheckBox;
        this.llTimerBottomSheet = linearLayout2;
        this.tpSounds = timePicker;
        this.tvMessage = mVTextViewB2C;
    }

    @NonNull
    public static DialogSoundsTimerBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the exception names the first view found missing.
        // For example, if btnSetTime exists but ivLooper does not, the message names ivLooper.
        int id = R.id.btnSetTime;
        MVButton mVButton = (MVButton) ViewBindings.findChildViewById(view, R.id.btnSetTime);
        if (mVButton != null) {
            id = R.id.ivLooper;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.ivLooper);
            if (appCompatCheckBox != null) {
                // The root is cast rather than searched for because findChildViewById looks only
                // at descendants. A root of any other type throws ClassCastException here, once
                // the first two lookups have succeeded.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.tpSounds;
                TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(view, R.id.tpSounds);
                if (timePicker != null) {
                    id = R.id.tvMessage;
                    MVTextViewB2C mVTextViewB2C = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvMessage);
                    if (mVTextViewB2C != null) {
                        return new DialogSoundsTimerBinding(linearLayout, mVButton, appCompatCheckBox, linearLayout, timePicker, mVTextViewB2C);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogSoundsTimerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching, so the inflated root rather than the parent is returned. A true
     * flag then adds it to viewGroup, which must not be null in that case.
     */
    @NonNull
    public static DialogSoundsTimerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_sounds_timer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
