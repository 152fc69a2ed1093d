/*
 * Binds the course_consumption_view_button layout, a LinearLayout root with three MVButton
 * children, to final fields. inflate produces the view tree and forwards it to bind, and bind can
 * also be called on a tree that is already inflated. bind checks the three IDs in order and either
 * builds the binding or throws a NullPointerException naming the first absent ID.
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
import com.obdavex.mva.core.views.MVButton;

/**
 * The root of the binding object is a {@link LinearLayout}
 * since, by layout file's configuration, this layout represents a root view inflated from the XML
 * file.
 */
public final class CourseConsumptionViewButtonBinding implements ViewBinding
{
    /**
     * Provides an interface for accessing the root view.
     *
     * @return The top most view inflated from the XML layout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MVButton buttonStartEpisode;

    @NonNull
    public final MVButton channelsCommunityButton;

    @NonNull
    public final MVButton channelsConsumptionButtonCta;

    private CourseConsumptionViewButtonBinding(@NonNull LinearLayout rootView,
            @NonNull MVButton buttonStartEpisode, @NonNull MVButton channelsCommunityButton,
            @NonNull MVButton channelsConsumptionButtonCta) {
        this.rootView = rootView;
        this.buttonStartEpisode = buttonStartEpisode;
        this.channelsCommunityButton = channelsCommunityButton;
        this.channelsConsumptionButtonCta = channelsConsumptionButtonCta;
    }

    /**
     * For example, if channels_community_button is absent, the first lookup succeeds and id then
     * holds R.id.channels_community_button. The break skips the third lookup and the return, and
     * the exception names that ID.
     */
    @NonNull
    public static CourseConsumptionViewButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.button_start_episode;
            MVButton buttonStartEpisode = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartEpisode == null) {
                break missingId;
            }

            id = R.id.channels_community_button;
            MVButton channelsCommunityButton = ViewBindings.findChildViewById(rootView, id);
            if (channelsCommunityButton == null) {
                break missingId;
            }

            id = R.id.channels_consumption_button_cta;
            MVButton channelsConsumptionButtonCta = ViewBindings.findChildViewById(rootView, id);
            if (channelsConsumptionButtonCta == null) {
                break missingId;
            }

            // The cast happens only after all three buttons were found, so a root that is not a
            // LinearLayout fails here with ClassCastException instead of the missing-view
            // exception.
            return new CourseConsumptionViewButtonBinding((LinearLayout) rootView,
                    buttonStartEpisode, channelsCommunityButton, channelsConsumptionButtonCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CourseConsumptionViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseConsumptionViewButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent.
        // The addView below attaches it when requested, and bind then runs on that root.
        View root = inflater.inflate(R.layout.course_consumption_view_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
