/*
 * Runs one media pick and returns the chosen Uri as the activity result, then finishes. onCreate
 * registers three launchers, and tryLaunching tries them in turn: the visual-media picker, then an
 * ACTION_PICK intent for images and videos, then a GetContent request for images. A launch that
 * throws falls through to the next one. If all three throw, the activity finishes with
 * RESULT_CANCELED.
 */
package com.instabug.common.photopicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.CommonUtils3
import unnamed.ExcludedActivity
import unnamed.PhotoPickerUriCallback

internal class PhotoPickerActivity : ComponentActivity(), ExcludedActivity {

    /**
     * Primary picker; its result goes to a PhotoPickerUriCallback built with this activity and 1.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Used only when pickMedia throws on launch; its result is handled inline in onCreate.
     */
    lateinit var legacyPickMedia: ActivityResultLauncher<Intent>
    lateinit var fallbackPickMedia: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils3.setTransparentStatusBar(this)

        // prepare callback launchers
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            PhotoPickerUriCallback(
                this,
                1,
            ),
        )

        legacyPickMedia = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK with no data gives a null Uri, which is still reported as RESULT_OK.
                returnPickedUri(activityResult.data?.data)
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        fallbackPickMedia = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            PhotoPickerUriCallback(
                this,
                0,
            ),
        )
        // All three launchers are registered before this call, so any fallback is ready if an
        // earlier picker throws. A recreated screen gets the result of the picker it already opened.
        if (savedInstanceState == null) {
            tryLaunching()
        }
    }

    private fun tryLaunching() {
        try {
            pickMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo),
            )
        } catch (e: Exception) {
            // fallback to the legacy photo picker
            try {
                val legacyPickIntent = Intent(Intent.ACTION_PICK)
                // The broad type lets EXTRA_MIME_TYPES ask for both images and videos in one
                // request.
                legacyPickIntent.type = "*/*"
                legacyPickIntent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/*", "video/*"),
                )
                legacyPickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                legacyPickMedia.launch(legacyPickIntent)
            } catch (ex: Exception) {
                // Last resort asks for images only, so videos are not offered.
                try {
                    // fallback to content pick
                    fallbackPickMedia.launch("image/*")
                } catch (e: Exception) {
                    // No picker could be launched, so the caller gets a cancellation with no data.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    // responses handlers
    fun returnPickedUri(uri: Uri?) {
        // The Uri may be null, and then the returned Intent carries no data.
        setResult(Activity.RESULT_OK, Intent().setData(uri))
        finish()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
