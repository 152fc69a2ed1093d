/*
 * Wraps the view tree inflated from the activity_update_profile layout and exposes each required
 * child view as a typed final field. The static bind method looks up a fixed list of ids under a
 * given root and casts each match to its field's class. If every view is found, it builds an
 * instance through the private constructor; otherwise it throws, naming the first id it could not
 * find. Both inflate overloads inflate the layout, may attach it to a parent, and then delegate to
 * bind, so every instance comes from bind with all fields checked for null. Once built, the object
 * only hands out the stored references.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;
import com.obdavex.mva.ui.views.custom_views.generic.molecules.MVProfileTextFieldViewB2C;

/**
 * Implements ViewBinding so generic code can reach the top of the tree through getRoot without
 * knowing this class. The constructor is private and bind is its only caller, so an instance can
 * only come from bind or one of the inflate overloads. The fields are public and final: callers
 * read views straight off the object, and the references cannot be swapped after construction,
 * although the views themselves stay mutable.
 */
public final class ActivityUpdateProfileBinding implements ViewBinding {

    /**
     * Like every public field here, this is set once by the constructor with a view that bind has
     * already checked for null, which is what makes the NonNull annotation hold for every
     * instance.
     */
    @NonNull
    public final MVTextViewB2C aboutMeTextView;

    /**
     * Declared as plain View rather than a subclass, so bind stores whatever view carries this id
     * without a cast and cannot fail on a class mismatch for it; the same holds for
     * professionIndicator and spokenLanguageIndication.
     */
    @NonNull
    public final View bioIndication;

    @NonNull
    public final LinearLayout bioLayout;

    /**
     * Required like all the others: if the layout lacks the blocked_user id, bind throws and no
     * binding is built, however rarely a caller uses this view.
     */
    @NonNull
    public final MVNoContentViewB2C blockedUser;

    /**
     * saveDetailsButton shares this MVButton type; the binding only holds the buttons and sets no
     * listeners or text on them.
     */
    @NonNull
    public final MVButton btnUploadPhoto;

    /**
     * Separate from viewDateOfBirth. This one is an MVTextViewB2C, while viewDateOfBirth is an
     * MVProfileTextFieldViewB2C, and bind looks the two up under different ids.
     */
    @NonNull
    public final MVTextViewB2C dateOfBirthTextView;

    @NonNull
    public final LinearLayout llFriendStatus;

    @NonNull
    public final MVTextViewB2C myProfessionTextView;

    /**
     * myProfessionTextView and this caption share a type and sit next to each other in both the
     * constructor and bind. Swapping them in either argument list would still compile but would
     * wire each field to the other's view.
     */
    @NonNull
    public final MVTextViewB2C myProfessionTextViewCaption;

    @NonNull
    public final View professionIndicator;

    @NonNull
    public final ImageView professionRightImageView;

    /**
     * Typed ShapeableImageView, so if the layout puts a view of an unrelated class under
     * profile_image_view, bind fails on the cast with ClassCastException rather than with the
     * missing-view message.
     */
    @NonNull
    public final ShapeableImageView profileImageView;

    @NonNull
    public final MVTextViewB2C profileTextView;

    /**
     * Despite its name, this field is typed LinearLayout, so only LinearLayout and View methods
     * are available on it; bind casts the view under progress_bar to that class.
     */
    @NonNull
    public final LinearLayout progressBar;

    /**
     * A LottieAnimationView; bind only looks it up and checks it is present. Nothing in this class
     * starts, stops or configures its animation.
     */
    @NonNull
    public final LottieAnimationView progressLoading;

    /**
     * Not looked up by id. bind casts its own argument to CoordinatorLayout and passes that one
     * reference for both this field and the private rootView, so root, rootView and getRoot() are
     * always the same object.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MVButton saveDetailsButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A platform EditText, unlike most text views here, which are MVTextViewB2C. bind's cast
     * requires the view under short_bio_edit_text to be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText shortBioEditText;

    @NonNull
    public final MVTextViewB2C socialLinksTextView;

    /**
     * bind only checks that this group exists; it does not look at or count its chips.
     */
    @NonNull
    public final ChipGroup spokenLanguageChipGroupView;

    @NonNull
    public final MVTextViewB2C spokenLanguageDescriptionTextView;

    @NonNull
    public final View spokenLanguageIndication;

    @NonNull
    public final ImageView spokenLanguageRightImageView;

    @NonNull
    public final MVTextViewB2C spokenLanguageTextView;

    /**
     * bind casts the view under spoken_language_view_click_layout to FrameLayout, so the layout
     * must use FrameLayout or a subclass there.
     */
    @NonNull
    public final FrameLayout spokenLanguageViewClickLayout;

    /**
     * A ConstraintLayout found by id below the root. Because the root is a CoordinatorLayout, and
     * the two classes are unrelated, this is never the same object as root despite its name.
     */
    @NonNull
    public final ConstraintLayout updateProfileRootView;

    /**
     * Looked up by id like any other child. Nothing in this class attaches the toolbar to an
     * activity or sets a title on it.
     */
    @NonNull
    public final MVToolbar updateProfileToolbar;

    /**
     * The first of the MVProfileTextFieldViewB2C fields. viewDateOfBirth, viewFacebook,
     * viewFirstName, viewGender, viewIndustry, viewInstagram, viewLastName, viewLinkedin,
     * viewTwitter and viewWebsite share this type, and bind casts each of their views to it.
     */
    @NonNull
    public final MVProfileTextFieldViewB2C viewCity;

    @NonNull
    public final MVProfileTextFieldViewB2C viewDateOfBirth;

    @NonNull
    public final MVProfileTextFieldViewB2C viewFacebook;

    @NonNull
    public final MVProfileTextFieldViewB2C viewFirstName;

    @NonNull
    public final MVProfileTextFieldViewB2C viewGender;

    @NonNull
    public final MVProfileTextFieldViewB2C viewIndustry;

    @NonNull
    public final MVProfileTextFieldViewB2C viewInstagram;

    @NonNull
    public final MVProfileTextFieldViewB2C viewLastName;

    @NonNull
    public final MVProfileTextFieldViewB2C viewLinkedin;

    /**
     * Unlike most of its view-prefixed neighbours, this one is an MVTextViewB2C, not an
     * MVProfileTextFieldViewB2C, so the profile field methods are not available on it.
     */
    @NonNull
    public final MVTextViewB2C viewProfession;

    /**
     * viewProfessionLayout and viewSpokenLanguage are ConstraintLayout containers rather than
     * field views; bind still requires both to exist under the root.
     */
    @NonNull
    public final ConstraintLayout viewProfessionLayout;

    @NonNull
    public final ConstraintLayout viewSpokenLanguage;

    @NonNull
    public final MVProfileTextFieldViewB2C viewTwitter;

    @NonNull
    public final MVProfileTextFieldViewB2C viewWebsite;

    /**
     * Backs getRoot. It receives the same reference that bind stores in the public root field, so
     * the two always match.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private and called only from bind, which has already null-checked and cast every argument.
     * The constructor does no checks of its own and just copies the references, so any new caller
     * would have to keep that guarantee itself. The parameter order must match the argument list
     * in bind exactly: many neighbours share a type, so swapping two would still compile but wire
     * the wrong views.
     */
    private ActivityUpdateProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull MVTextViewB2C aboutMeTextView, @NonNull View bioIndication, @NonNull LinearLayout bioLayout, @NonNull MVNoContentViewB2C blockedUser, @NonNull MVButton btnUploadPhoto, @NonNull MVTextViewB2C dateOfBirthTextView, @NonNull LinearLayout llFriendStatus, @NonNull MVTextViewB2C myProfessionTextView, @NonNull MVTextViewB2C myProfessionTextViewCaption, @NonNull View professionIndicator, @NonNull ImageView professionRightImageView, @NonNull ShapeableImageView profileImageView, @NonNull MVTextViewB2C profileTextView, @NonNull LinearLayout progressBar, @NonNull LottieAnimationView progressLoading, @NonNull CoordinatorLayout root, @NonNull MVButton saveDetailsButton, @NonNull NestedScrollView scrollView, @NonNull EditText shortBioEditText, @NonNull MVTextViewB2C socialLinksTextView, @NonNull ChipGroup spokenLanguageChipGroupView, @NonNull MVTextViewB2C spokenLanguageDescriptionTextView, @NonNull View spokenLanguageIndication, @NonNull ImageView spokenLanguageRightImageView, @NonNull MVTextViewB2C spokenLanguageTextView, @NonNull FrameLayout spokenLanguageViewClickLayout, @NonNull ConstraintLayout updateProfileRootView, @NonNull MVToolbar updateProfileToolbar, @NonNull MVProfileTextFieldViewB2C viewCity, @NonNull MVProfileTextFieldViewB2C viewDateOfBirth, @NonNull MVProfileTextFieldViewB2C viewFacebook, @NonNull MVProfileTextFieldViewB2C viewFirstName, @NonNull MVProfileTextFieldViewB2C viewGender, @NonNull MVProfileTextFieldViewB2C viewIndustry, @NonNull MVProfileTextFieldViewB2C viewInstagram, @NonNull MVProfileTextFieldViewB2C viewLastName, @NonNull MVProfileTextFieldViewB2C viewLinkedin, @NonNull MVTextViewB2C viewProfession, @NonNull ConstraintLayout viewProfessionLayout, @NonNull ConstraintLayout viewSpokenLanguage, @NonNull MVProfileTextFieldViewB2C viewTwitter, @NonNull MVProfileTextFieldViewB2C viewWebsite) {
        this.rootView = rootView;
        this.aboutMeTextView = aboutMeTextView;
        this.bioIndication = bioIndication;
        this.bioLayout = bioLayout;
        this.blockedUser = blockedUser;
        this.btnUploadPhoto = btnUploadPhoto;
        this.dateOfBirthTextView = dateOfBirthTextView;
        this.llFriendStatus = llFriendStatus;
        this.myProfessionTextView = myProfessionTextView;
        this.myProfessionTextViewCaption = myProfessionTextViewCaption;
        this.professionIndicator = professionIndicator;
        this.professionRightImageView = professionRightImageView;
        this.profileImageView = profileImageView;
        this.profileTextView = profileTextView;
        this.progressBar = progressBar;
        this.progressLoading = progressLoading;
        this.root = root;
        this.saveDetailsButton = saveDetailsButton;
        this.scrollView = scrollView;
        this.shortBioEditText = shortBioEditText;
        this.socialLinksTextView = socialLinksTextView;
        this.spokenLanguageChipGroupView = spokenLanguageChipGroupView;
        this.spokenLanguageDescriptionTextView = spokenLanguageDescriptionTextView;
        this.spokenLanguageIndication = spokenLanguageIndication;
        this.spokenLanguageRightImageView = spokenLanguageRightImageView;
        this.spokenLanguageTextView = spokenLanguageTextView;
        this.spokenLanguageViewClickLayout = spokenLanguageViewClickLayout;
        this.updateProfileRootView = updateProfileRootView;
        this.updateProfileToolbar = updateProfileToolbar;
        this.viewCity = viewCity;
        this.viewDateOfBirth = viewDateOfBirth;
        this.viewFacebook = viewFacebook;
        this.viewFirstName = viewFirstName;
        this.viewGender = viewGender;
        this.viewIndustry = viewIndustry;
        this.viewInstagram = viewInstagram;
        this.viewLastName = viewLastName;
        this.viewLinkedin = viewLinkedin;
        this.viewProfession = viewProfession;
        this.viewProfessionLayout = viewProfessionLayout;
        this.viewSpokenLanguage = viewSpokenLanguage;
        this.viewTwitter = viewTwitter;
        this.viewWebsite = viewWebsite;
    }

    /**
     * Builds a binding from an already inflated tree. Each required id is looked up under rootView
     * in a fixed order, and each hit is cast to its field's class. The next lookup runs only if
     * the current one was non-null, so the first null ends the chain. The id variable, updated
     * just before each lookup, then names that view in the exception. rootView itself must be a
     * CoordinatorLayout, and that cast happens partway down the chain.
     */
    @NonNull
    public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a check fails it names the
        // view that was not found rather than the last one that was.
        int id = R.id.about_me_text_view;
        // ViewBindings.findChildViewById returns null when no view with the id exists under
        // rootView. A view that has the id but the wrong class passes that check and fails on the
        // cast with ClassCastException instead.
        MVTextViewB2C aboutMeTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.about_me_text_view);
        // The checks nest instead of returning early, so the single throw after the chain serves
        // every failure. The order only decides which id is reported: if both bio_layout and
        // save_details_button are absent, bio_layout is named, because its lookup comes first and
        // the chain stops there.
        if (aboutMeTextView != null) {
            id = R.id.bio_indication;
            View bioIndication = ViewBindings.findChildViewById(rootView, R.id.bio_indication);
            if (bioIndication != null) {
                id = R.id.bio_layout;
                LinearLayout bioLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bio_layout);
                if (bioLayout != null) {
                    id = R.id.blocked_user;
                    MVNoContentViewB2C blockedUser = (MVNoContentViewB2C) ViewBindings.findChildViewById(rootView, R.id.blocked_user);
                    if (blockedUser != null) {
                        id = R.id.btn_upload_photo;
                        MVButton btnUploadPhoto = (MVButton) ViewBindings.findChildViewById(rootView, R.id.btn_upload_photo);
                        if (btnUploadPhoto != null) {
                            id = R.id.date_of_birth_text_view;
                            MVTextViewB2C dateOfBirthTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.date_of_birth_text_view);
                            if (dateOfBirthTextView != null) {
                                id = R.id.llFriendStatus;
                                LinearLayout llFriendStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llFriendStatus);
                                if (llFriendStatus != null) {
                                    id = R.id.my_profession_text_view;
                                    MVTextViewB2C myProfessionTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.my_profession_text_view);
                                    if (myProfessionTextView != null) {
                                        id = R.id.my_profession_text_view_caption;
                                        MVTextViewB2C myProfessionTextViewCaption = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.my_profession_text_view_caption);
                                        if (myProfessionTextViewCaption != null) {
                                            id = R.id.profession_indicator;
                                            View professionIndicator = ViewBindings.findChildViewById(rootView, R.id.profession_indicator);
                                            if (professionIndicator != null) {
                                                id = R.id.profession_right_image_view;
                                                ImageView professionRightImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.profession_right_image_view);
                                                if (professionRightImageView != null) {
                                                    id = R.id.profile_image_view;
                                                    ShapeableImageView profileImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.profile_image_view);
                                                    if (profileImageView != null) {
                                                        id = R.id.profile_text_view;
                                                        MVTextViewB2C profileTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.profile_text_view);
                                                        if (profileTextView != null) {
                                                            id = R.id.progress_bar;
                                                            LinearLayout progressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                            if (progressBar != null) {
                                                                id = R.id.progress_loading;
                                                                LottieAnimationView progressLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.progress_loading);
                                                                if (progressLoading != null) {
                                                                    // The root is cast rather than looked up, and only
                                                                    // after progressLoading has been found. If an
                                                                    // earlier view is missing, the method throws
                                                                    // NullPointerException before ever checking the
                                                                    // root's class. If the root is not a
                                                                    // CoordinatorLayout, this cast throws
                                                                    // ClassCastException, not the missing-view message.
                                                                    // id is left alone here because no lookup can fail
                                                                    // at this step.
                                                                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                                                                    id = R.id.save_details_button;
                                                                    MVButton saveDetailsButton = (MVButton) ViewBindings.findChildViewById(rootView, R.id.save_details_button);
                                                                    if (saveDetailsButton != null) {
                                                                        id = R.id.scrollView;
                                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                                        if (scrollView != null) {
                                                                            id = R.id.short_bio_edit_text;
                                                                            EditText shortBioEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.short_bio_edit_text);
                                                                            if (shortBioEditText != null) {
                                                                                id = R.id.social_links_text_view;
                                                                                MVTextViewB2C socialLinksTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.social_links_text_view);
                                                                                if (socialLinksTextView != null) {
                                                                                    id = R.id.spoken_language_chip_group_view;
                                                                                    ChipGroup spokenLanguageChipGroupView = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.spoken_language_chip_group_view);
                                                                                    if (spokenLanguageChipGroupView != null) {
                                                                                        id = R.id.spoken_language_description_text_view;
                                                                                        MVTextViewB2C spokenLanguageDescriptionTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.spoken_language_description_text_view);
                                                                                        if (spokenLanguageDescriptionTextView != null) {
                                                                                            id = R.id.spoken_language_indication;
                                                                                            View spokenLanguageIndication = ViewBindings.findChildViewById(rootView, R.id.spoken_language_indication);
                                                                                            if (spokenLanguageIndication != null) {
                                                                                                id = R.id.spoken_language_right_image_view;
                                                                                                ImageView spokenLanguageRightImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.spoken_language_right_image_view);
                                                                                                if (spokenLanguageRightImageView != null) {
                                                                                                    id = R.id.spoken_language_text_view;
                                                                                                    MVTextViewB2C spokenLanguageTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.spoken_language_text_view);
                                                                                                    if (spokenLanguageTextView != null) {
                                                                                                        id = R.id.spoken_language_view_click_layout;
                                                                                                        FrameLayout spokenLanguageViewClickLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.spoken_language_view_click_layout);
                                                                                                        if (spokenLanguageViewClickLayout != null) {
                                                                                                            id = R.id.update_profile_root_view;
                                                                                                            ConstraintLayout updateProfileRootView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.update_profile_root_view);
                                                                                                            if (updateProfileRootView != null) {
                                                                                                                id = R.id.update_profile_toolbar;
                                                                                                                MVToolbar updateProfileToolbar = (MVToolbar) ViewBindings.findChildViewById(rootView, R.id.update_profile_toolbar);
                                                                                                                if (updateProfileToolbar != null) {
                                                                                                                    id = R.id.view_city;
                                                                                                                    // The lookups before and after this one run in
                                                                                                                    // alphabetical order of field name, so when several
                                                                                                                    // views are missing, the one reported is the
                                                                                                                    // alphabetically first among them. Adding a field
                                                                                                                    // out of that order changes which id gets reported,
                                                                                                                    // not whether bind succeeds.
                                                                                                                    MVProfileTextFieldViewB2C viewCity = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_city);
                                                                                                                    if (viewCity != null) {
                                                                                                                        id = R.id.view_date_of_birth;
                                                                                                                        MVProfileTextFieldViewB2C viewDateOfBirth = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_date_of_birth);
                                                                                                                        if (viewDateOfBirth != null) {
                                                                                                                            id = R.id.view_facebook;
                                                                                                                            MVProfileTextFieldViewB2C viewFacebook = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_facebook);
                                                                                                                            if (viewFacebook != null) {
                                                                                                                                id = R.id.view_first_name;
                                                                                                                                MVProfileTextFieldViewB2C viewFirstName = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_first_name);
                                                                                                                                if (viewFirstName != null) {
                                                                                                                                    id = R.id.view_gender;
                                                                                                                                    MVProfileTextFieldViewB2C viewGender = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_gender);
                                                                                                                                    if (viewGender != null) {
                                                                                                                                        id = R.id.view_industry;
                                                                                                                                        MVProfileTextFieldViewB2C viewIndustry = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_industry);
                                                                                                                                        if (viewIndustry != null) {
                                                                                                                                            id = R.id.view_instagram;
                                                                                                                                            MVProfileTextFieldViewB2C viewInstagram = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_instagram);
                                                                                                                                            if (viewInstagram != null) {
                                                                                                                                                id = R.id.view_last_name;
                                                                                                                                                MVProfileTextFieldViewB2C viewLastName = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_last_name);
                                                                                                                                                if (viewLastName != null) {
                                                                                                                                                    id = R.id.view_linkedin;
                                                                                                                                                    MVProfileTextFieldViewB2C viewLinkedin = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_linkedin);
                                                                                                                                                    if (viewLinkedin != null) {
                                                                                                                                                        id = R.id.view_profession;
                                                                                                                                                        // Cast to MVTextViewB2C, like the text views earlier
                                                                                                                                                        // in the chain, and not to MVProfileTextFieldViewB2C
                                                                                                                                                        // like the lookups around it.
                                                                                                                                                        MVTextViewB2C viewProfession = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_profession);
                                                                                                                                                        if (viewProfession != null) {
                                                                                                                                                            id = R.id.view_profession_layout;
                                                                                                                                                            ConstraintLayout viewProfessionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_profession_layout);
                                                                                                                                                            if (viewProfessionLayout != null) {
                                                                                                                                                                id = R.id.view_spoken_language;
                                                                                                                                                                ConstraintLayout viewSpokenLanguage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.view_spoken_language);
                                                                                                                                                                if (viewSpokenLanguage != null) {
                                                                                                                                                                    id = R.id.view_twitter;
                                                                                                                                                                    MVProfileTextFieldViewB2C viewTwitter = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_twitter);
                                                                                                                                                                    if (viewTwitter != null) {
                                                                                                                                                                        id = R.id.view_website;
                                                                                                                                                                        MVProfileTextFieldViewB2C viewWebsite = (MVProfileTextFieldViewB2C) ViewBindings.findChildViewById(rootView, R.id.view_website);
                                                                                                                                                                        if (viewWebsite != null) {
                                                                                                                                                                            // Reached only when every lookup has succeeded; this
                                                                                                                                                                            // is the method's single successful exit. The
                                                                                                                                                                            // argument order mirrors the constructor's
                                                                                                                                                                            // parameters, with root passed both first, for
                                                                                                                                                                            // rootView, and again in the root position.
                                                                                                                                                                            return new ActivityUpdateProfileBinding(root, aboutMeTextView, bioIndication, bioLayout, blockedUser, btnUploadPhoto, dateOfBirthTextView, llFriendStatus, myProfessionTextView, myProfessionTextViewCaption, professionIndicator, professionRightImageView, profileImageView, profileTextView, progressBar, progressLoading, root, saveDetailsButton, scrollView, shortBioEditText, socialLinksTextView, spokenLanguageChipGroupView, spokenLanguageDescriptionTextView, spokenLanguageIndication, spokenLanguageRightImageView, spokenLanguageTextView, spokenLanguageViewClickLayout, updateProfileRootView, updateProfileToolbar, viewCity, viewDateOfBirth, viewFacebook, viewFirstName, viewGender, viewIndustry, viewInstagram, viewLastName, viewLinkedin, viewProfession, viewProfessionLayout, viewSpokenLanguage, viewTwitter, viewWebsite);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When this line runs, id is always one of the R.id values assigned above, so the name
        // lookup has a real resource to resolve. The result is the full resource name in
        // package:type/entry form, for example com.obdavex.mva:id/view_city when the city field
        // is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown here even though nothing was dereferenced, so a caller
        // that wants to recover from a layout without one of these views has to catch this type.
        // The message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent: the layout is inflated detached. With no parent given,
     * LayoutInflater builds no layout params from the layout attributes on the layout's top
     * element.
     */
    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false with the null parent is required, because the three-argument overload
        // calls parent.addView when attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since parent.addView is called directly. A
     * null parent with false is allowed and gives a detached tree.
     */
    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. Passing parent
        // still lets LayoutInflater build layout params suited to it, and the explicit addView
        // below does the attaching. As a result, root is the layout's own top view and not parent,
        // which is what bind needs to receive.
        View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind throws for a missing view, the
            // inflated tree stays attached to parent.
            parent.addView(root);
        }
        // All id and class checks happen in bind; neither inflate overload adds checks of its own.
        return bind(root);
    }

    /**
     * Returns the CoordinatorLayout passed to bind, the same object as the public root field. For
     * bindings made through the three-argument inflate with attachToParent true, this is the view
     * that was added to parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
