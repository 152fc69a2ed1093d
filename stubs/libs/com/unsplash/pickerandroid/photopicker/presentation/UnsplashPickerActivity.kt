// Stand-in for the photo-picker SDK's UnsplashPickerActivity (not served on Maven Central), not the real library:
// it has no Unsplash search to offer, so it returns at once with RESULT_CANCELED and no "EXTRA_PHOTOS".
package com.unsplash.pickerandroid.photopicker.presentation

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class UnsplashPickerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
