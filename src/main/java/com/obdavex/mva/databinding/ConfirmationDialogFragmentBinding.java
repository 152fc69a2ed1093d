/*
 * Gives typed access to the confirmation_dialog_fragment layout: a ConstraintLayout root holding
 * two MaterialButtons, title and description TextViews, an icon ImageView and a separator View.
 * inflate creates the tree and passes it to bind. bind finds all six children by ID and hands them
 * to the private constructor, or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdavex.mva.R;

/**
 * The root of the binding object is a {@link ConstraintLayout} since, by layout file's
 * configuration, this layout represents a root view inflated from the XML file.
 */
public final class ConfirmationDialogFragmentBinding implements ViewBinding
{
    /**
     * Provides an interface for accessing the root view.
     *
     * @return The top most view inflated from the XML layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so a root of
     * any other class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleTextView;

    private ConfirmationDialogFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
            @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
            @NonNull View separator, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.separator = separator;
        this.titleTextView = titleTextView;
    }

    /**
     * Lookups run in field order, starting with cancelButton, and the first null ends the labelled
     * block with id naming that view. For instance, a layout lacking only separator reports
     * separator, even though the four views before it were found.
     */
    @NonNull
    public static ConfirmationDialogFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ConfirmationDialogFragmentBinding((ConstraintLayout) rootView, cancelButton,
                    confirmButton, descriptionTextView, iconImageView, separator, titleTextView);
        }
        // Converts the stored integer ID to its resource name, of the form package:id/entry, so
        // the message names a view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false supplies LayoutParams that fit the
        // parent, while the returned view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.confirmation_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
