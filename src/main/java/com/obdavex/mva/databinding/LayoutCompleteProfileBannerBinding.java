/*
 * Holds a banner card layout's title, description, action button and two icons, all resolved from
 * a CardView root. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up every child in a fixed order and either returns a fully populated holder or throws. Callers
 * then work through the public fields and place getRoot in their hierarchy.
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

public final class LayoutCompleteProfileBannerBinding implements ViewBinding {

    @NonNull
    public final MVTextViewB2C bannerDescText;

    @NonNull
    public final MVTextViewB2C bannerTitleText;

    @NonNull
    public final MVButton btnProfileBanner;

    @NonNull
    public final ImageView imgIconClose;

    @NonNull
    public final ImageView imgIconProfile;

    @NonNull
    private final CardView rootView;

    /**
     * Private, so instances come only from bind, which has already null-checked each child
     * argument.
     */
    private LayoutCompleteProfileBannerBinding(@NonNull CardView rootView, @NonNull MVTextViewB2C bannerDescText, @NonNull MVTextViewB2C bannerTitleText, @NonNull MVButton btnProfileBanner, @NonNull ImageView imgIconClose, @NonNull ImageView imgIconProfile) {
        this.rootView = rootView;
        this.bannerDescText = bannerDescText;
        this.bannerTitleText = bannerTitleText;
        this.btnProfileBanner = btnProfileBanner;
        this.imgIconClose = imgIconClose;
        this.imgIconProfile = imgIconProfile;
    }

    @NonNull
    public static LayoutCompleteProfileBannerBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when a lookup returns null the exception below
        // names exactly that view. Example: if the description and title exist but the button does
        // not, i holds btn_profile_banner when control falls through, and the two icon lookups
        // never run.
        int i = R.id.banner_desc_text;
        MVTextViewB2C bannerDescText = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.banner_desc_text);
        if (bannerDescText != null) {
            i = R.id.banner_title_text;
            MVTextViewB2C bannerTitleText = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.banner_title_text);
            if (bannerTitleText != null) {
                i = R.id.btn_profile_banner;
                MVButton btnProfileBanner = (MVButton) ViewBindings.findChildViewById(view, R.id.btn_profile_banner);
                if (btnProfileBanner != null) {
                    i = R.id.img_icon_close;
                    ImageView imgIconClose = (ImageView) ViewBindings.findChildViewById(view, R.id.img_icon_close);
                    if (imgIconClose != null) {
                        i = R.id.img_icon_profile;
                        ImageView imgIconProfile = (ImageView) ViewBindings.findChildViewById(view, R.id.img_icon_profile);
                        if (imgIconProfile != null) {
                            // The root is cast, not searched for. A root that is not a CardView
                            // ends in ClassCastException rather than the missing-view error.
                            return new LayoutCompleteProfileBannerBinding((CardView) view, bannerDescText, bannerTitleText, btnProfileBanner, imgIconClose, imgIconProfile);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutCompleteProfileBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout attributes have no parent to build params from, so
        // whoever adds the view must supply them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCompleteProfileBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_complete_profile_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
