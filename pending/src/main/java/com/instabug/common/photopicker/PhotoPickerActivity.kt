/*
 * Opens the system visual-media picker for images and videos when the activity is created. The
 * result goes to the PhotoPickerResultCallback built with this activity. WindowHelper.install runs
 * on the activity before the launcher is registered.
 */
package com.instabug.common.photopicker

import windowutils.WindowHelper
import mediapicker.MediaPickerHost
import pickercallback.PhotoPickerResultCallback

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class PhotoPickerActivity : ComponentActivity(), MediaPickerHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.install(this)

        val pickerLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            PhotoPickerResultCallback(this),
        )

        // The picker is launched only on first creation; a recreated activity keeps the registered
        // callback and waits for the result already requested.
        if (savedInstanceState == null) {
            pickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo),
            )
        }
    }
}
