package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * Immutable style bundle for the attachments picker. Equality, hashing and text form are written
 * out by hand over all 34 constructor values, so a new value must be added to equals, hashCode and
 * toString together.
 */
public class AttachmentsPickerDialogStyle(
    /**
     * The background color of the attachments picker.
     */
    public val attachmentsPickerBackgroundColor: Int,

    /**
     * The style of the allow access button in the media, file and camera attachment picker content views.
     */
    public val allowAccessButtonTextStyle: TextStyle,

    /**
     * The image used as the drawable for the send button in the attachments picker.
     */
    public val submitAttachmentsButtonIconDrawable: Drawable,

    /**
     * The color state list used for the attachments picker tabs.
     */
    public val attachmentTabToggleButtonStateList: ColorStateList?,

    /**
     * If true, the tab that displays the media attachments selector will be shown.
     */
    public val mediaAttachmentsTabEnabled: Boolean,

    /**
     * The icon used for the media attachments picker mode selector button.
     */
    public val mediaAttachmentsTabIconDrawable: Drawable,

    /**
     * The text used in the allow access button in the media attachments picker content view.
     */
    public val allowAccessToMediaButtonText: String,

    /**
     * The icon used in the allow access button in the media attachments picker content view.
     */
    public val allowAccessToMediaIconDrawable: Drawable,

    /**
     * If true, the video length will be shown on each video item.
     */
    public val videoLengthTextVisible: Boolean,

    /**
     * The text style of the video length time if it's visible.
     */
    public val videoLengthTextStyle: TextStyle,

    /**
     * If true, the video icon will be shown on each video item.
     */
    public val videoIconVisible: Boolean,

    /**
     * The drawable of the video icon.
     */
    public val videoIconDrawable: Drawable,

    /**
     * The tint of the video icon drawable.
     */
    public val videoIconDrawableTint: Int?,

    /**
     * The text used when there is no media but the media attachments tab is enabled.
     */
    public val mediaAttachmentNoMediaText: String,

    /**
     * The style of the no media text.
     */
    public val mediaAttachmentNoMediaTextStyle: TextStyle,

    /**
     * If true, the tab that displays the file attachments selector will be shown.
     */
    public val fileAttachmentsTabEnabled: Boolean,

    /**
     * The icon used for the file attachments picker mode selector button.
     */
    public val fileAttachmentsTabIconDrawable: Drawable,

    /**
     * The text used in the allow access button in the file attachments picker content view.
     */
    public val allowAccessToFilesButtonText: String,

    /**
     * The icon used in the allow access button in the file attachments picker content view.
     */
    public val allowAccessToFilesIconDrawable: Drawable,

    /**
     * The text used to display the title of the recent files section in the file attachment picker content view.
     */
    public val recentFilesText: String,

    /**
     * The style of [recentFilesText].
     */
    public val recentFilesTextStyle: TextStyle,

    /**
     * The icon used to open the file manager.
     */
    public val fileManagerIconDrawable: Drawable,

    /**
     * The text used when there are no recent files but the file attachments tab is enabled.
     */
    public val fileAttachmentsNoFilesText: String,

    /**
     * The style of the no files text.
     */
    public val fileAttachmentsNoFilesTextStyle: TextStyle,

    /**
     * The style of the file item name text.
     */
    public val fileAttachmentItemNameTextStyle: TextStyle,

    /**
     * The style of the file item size text.
     */
    public val fileAttachmentItemSizeTextStyle: TextStyle,

    /**
     * The checkbox's selected drawable for file attachments rows in the file attachment picker content view.
     */
    public val fileAttachmentItemCheckboxSelectedDrawable: Drawable,

    /**
     * The checkbox's deselected drawable for file attachments rows in the file attachment picker content view.
     */
    public val fileAttachmentItemCheckboxDeselectedDrawable: Drawable,

    /**
     * The checkbox's text color for file attachments rows in the file attachment picker content view.
     */
    public val fileAttachmentItemCheckboxTextColor: Int,

    /**
     * If true, the tab that displays the camera attachments selector will be shown.
     */
    public val cameraAttachmentsTabEnabled: Boolean,

    /**
     * The icon drawable used to select the camera mode.
     */
    public val cameraAttachmentsTabIconDrawable: Drawable,

    /**
     * The text used in the allow access button in the camera attachments picker content view.
     */
    public val allowAccessToCameraButtonText: String,

    /**
     * The icon used in the allow access button in the camera attachments picker content view.
     */
    public val allowAccessToCameraIconDrawable: Drawable,

    /**
     * The media mode used by the picker.
     */
    public val pickerMediaMode: MediaKind,
) {

    // Compares every value in constructor order and stops at the first difference. Two styles are
    // equal only when all 34 values match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentsPickerDialogStyle) return false

        // Color ints are compared by value, so two styles built from the same color resource
        // compare equal.
        if (attachmentsPickerBackgroundColor != other.attachmentsPickerBackgroundColor) return false
        if (allowAccessButtonTextStyle != other.allowAccessButtonTextStyle) return false
        // Drawable does not override equals, so this and the other drawable checks compare object
        // identity. Two separately loaded copies of the same icon make the styles unequal.
        if (submitAttachmentsButtonIconDrawable != other.submitAttachmentsButtonIconDrawable) return false
        // The state list is nullable, and two nulls count as equal.
        if (attachmentTabToggleButtonStateList != other.attachmentTabToggleButtonStateList) return false
        if (mediaAttachmentsTabEnabled != other.mediaAttachmentsTabEnabled) return false
        if (mediaAttachmentsTabIconDrawable != other.mediaAttachmentsTabIconDrawable) return false
        if (allowAccessToMediaButtonText != other.allowAccessToMediaButtonText) return false
        if (allowAccessToMediaIconDrawable != other.allowAccessToMediaIconDrawable) return false
        if (videoLengthTextVisible != other.videoLengthTextVisible) return false
        if (videoLengthTextStyle != other.videoLengthTextStyle) return false
        if (videoIconVisible != other.videoIconVisible) return false
        if (videoIconDrawable != other.videoIconDrawable) return false
        // A null tint equals only another null tint, not a tint of 0.
        if (videoIconDrawableTint != other.videoIconDrawableTint) return false
        if (mediaAttachmentNoMediaText != other.mediaAttachmentNoMediaText) return false
        if (mediaAttachmentNoMediaTextStyle != other.mediaAttachmentNoMediaTextStyle) return false
        if (fileAttachmentsTabEnabled != other.fileAttachmentsTabEnabled) return false
        if (fileAttachmentsTabIconDrawable != other.fileAttachmentsTabIconDrawable) return false
        if (allowAccessToFilesButtonText != other.allowAccessToFilesButtonText) return false
        if (allowAccessToFilesIconDrawable != other.allowAccessToFilesIconDrawable) return false
        if (recentFilesText != other.recentFilesText) return false
        if (recentFilesTextStyle != other.recentFilesTextStyle) return false
        if (fileManagerIconDrawable != other.fileManagerIconDrawable) return false
        if (fileAttachmentsNoFilesText != other.fileAttachmentsNoFilesText) return false
        if (fileAttachmentsNoFilesTextStyle != other.fileAttachmentsNoFilesTextStyle) return false
        if (fileAttachmentItemNameTextStyle != other.fileAttachmentItemNameTextStyle) return false
        if (fileAttachmentItemSizeTextStyle != other.fileAttachmentItemSizeTextStyle) return false
        if (fileAttachmentItemCheckboxSelectedDrawable != other.fileAttachmentItemCheckboxSelectedDrawable) return false
        if (fileAttachmentItemCheckboxDeselectedDrawable != other.fileAttachmentItemCheckboxDeselectedDrawable) return false
        if (fileAttachmentItemCheckboxTextColor != other.fileAttachmentItemCheckboxTextColor) return false
        if (cameraAttachmentsTabEnabled != other.cameraAttachmentsTabEnabled) return false
        if (cameraAttachmentsTabIconDrawable != other.cameraAttachmentsTabIconDrawable) return false
        if (allowAccessToCameraButtonText != other.allowAccessToCameraButtonText) return false
        if (allowAccessToCameraIconDrawable != other.allowAccessToCameraIconDrawable) return false
        // The last value's result is returned directly instead of going through another early
        // exit.
        return pickerMediaMode == other.pickerMediaMode
    }

    // Must agree with equals: every value compared there is mixed in here, in the same order. Int
    // arithmetic wraps on overflow, which is expected. Example: a color of 5 followed by a style
    // hash of 7 gives 31 * 5 + 7 = 162 before the next step.
    override fun hashCode(): Int {
        // The background color is already an Int, so it seeds the hash without a hashCode call.
        var result = attachmentsPickerBackgroundColor
        result = 31 * result + allowAccessButtonTextStyle.hashCode()
        result = 31 * result + submitAttachmentsButtonIconDrawable.hashCode()
        // A null state list contributes 0.
        result = 31 * result + (attachmentTabToggleButtonStateList?.hashCode() ?: 0)
        // Booleans contribute 1 for true and 0 for false, the same way at every flag below.
        result = 31 * result + (if (mediaAttachmentsTabEnabled) 1 else 0)
        result = 31 * result + mediaAttachmentsTabIconDrawable.hashCode()
        result = 31 * result + allowAccessToMediaButtonText.hashCode()
        result = 31 * result + allowAccessToMediaIconDrawable.hashCode()
        result = 31 * result + (if (videoLengthTextVisible) 1 else 0)
        result = 31 * result + videoLengthTextStyle.hashCode()
        result = 31 * result + (if (videoIconVisible) 1 else 0)
        result = 31 * result + videoIconDrawable.hashCode()
        // A null tint and a tint of 0 both contribute 0. That only causes a hash collision,
        // because equals still tells them apart.
        result = 31 * result + (videoIconDrawableTint ?: 0)
        result = 31 * result + mediaAttachmentNoMediaText.hashCode()
        result = 31 * result + mediaAttachmentNoMediaTextStyle.hashCode()
        result = 31 * result + (if (fileAttachmentsTabEnabled) 1 else 0)
        result = 31 * result + fileAttachmentsTabIconDrawable.hashCode()
        result = 31 * result + allowAccessToFilesButtonText.hashCode()
        result = 31 * result + allowAccessToFilesIconDrawable.hashCode()
        result = 31 * result + recentFilesText.hashCode()
        result = 31 * result + recentFilesTextStyle.hashCode()
        result = 31 * result + fileManagerIconDrawable.hashCode()
        result = 31 * result + fileAttachmentsNoFilesText.hashCode()
        result = 31 * result + fileAttachmentsNoFilesTextStyle.hashCode()
        result = 31 * result + fileAttachmentItemNameTextStyle.hashCode()
        result = 31 * result + fileAttachmentItemSizeTextStyle.hashCode()
        result = 31 * result + fileAttachmentItemCheckboxSelectedDrawable.hashCode()
        result = 31 * result + fileAttachmentItemCheckboxDeselectedDrawable.hashCode()
        // The checkbox text color is an Int and is added as is.
        result = 31 * result + fileAttachmentItemCheckboxTextColor
        result = 31 * result + (if (cameraAttachmentsTabEnabled) 1 else 0)
        result = 31 * result + cameraAttachmentsTabIconDrawable.hashCode()
        result = 31 * result + allowAccessToCameraButtonText.hashCode()
        result = 31 * result + allowAccessToCameraIconDrawable.hashCode()
        result = 31 * result + pickerMediaMode.hashCode()
        return result
    }

    // Lists every value by name in constructor order. Drawables and the state list print with
    // their own toString output.
    override fun toString(): String {
        return "AttachmentsPickerDialogStyle(attachmentsPickerBackgroundColor=$attachmentsPickerBackgroundColor, allowAccessButtonTextStyle=$allowAccessButtonTextStyle, submitAttachmentsButtonIconDrawable=$submitAttachmentsButtonIconDrawable, attachmentTabToggleButtonStateList=$attachmentTabToggleButtonStateList, mediaAttachmentsTabEnabled=$mediaAttachmentsTabEnabled, mediaAttachmentsTabIconDrawable=$mediaAttachmentsTabIconDrawable, allowAccessToMediaButtonText=$allowAccessToMediaButtonText, allowAccessToMediaIconDrawable=$allowAccessToMediaIconDrawable, videoLengthTextVisible=$videoLengthTextVisible, videoLengthTextStyle=$videoLengthTextStyle, videoIconVisible=$videoIconVisible, videoIconDrawable=$videoIconDrawable, videoIconDrawableTint=$videoIconDrawableTint, mediaAttachmentNoMediaText=$mediaAttachmentNoMediaText, mediaAttachmentNoMediaTextStyle=$mediaAttachmentNoMediaTextStyle, fileAttachmentsTabEnabled=$fileAttachmentsTabEnabled, fileAttachmentsTabIconDrawable=$fileAttachmentsTabIconDrawable, allowAccessToFilesButtonText=$allowAccessToFilesButtonText, allowAccessToFilesIconDrawable=$allowAccessToFilesIconDrawable, recentFilesText=$recentFilesText, recentFilesTextStyle=$recentFilesTextStyle, fileManagerIconDrawable=$fileManagerIconDrawable, fileAttachmentsNoFilesText=$fileAttachmentsNoFilesText, fileAttachmentsNoFilesTextStyle=$fileAttachmentsNoFilesTextStyle, fileAttachmentItemNameTextStyle=$fileAttachmentItemNameTextStyle, fileAttachmentItemSizeTextStyle=$fileAttachmentItemSizeTextStyle, fileAttachmentItemCheckboxSelectedDrawable=$fileAttachmentItemCheckboxSelectedDrawable, fileAttachmentItemCheckboxDeselectedDrawable=$fileAttachmentItemCheckboxDeselectedDrawable, fileAttachmentItemCheckboxTextColor=$fileAttachmentItemCheckboxTextColor, cameraAttachmentsTabEnabled=$cameraAttachmentsTabEnabled, cameraAttachmentsTabIconDrawable=$cameraAttachmentsTabIconDrawable, allowAccessToCameraButtonText=$allowAccessToCameraButtonText, allowAccessToCameraIconDrawable=$allowAccessToCameraIconDrawable, pickerMediaMode=$pickerMediaMode)"
    }
}
