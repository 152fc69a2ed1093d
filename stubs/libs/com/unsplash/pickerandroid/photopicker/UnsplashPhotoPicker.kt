// Stand-in for the photo-picker SDK's UnsplashPhotoPicker (not served on Maven Central), not the real library:
// init keeps the application and the API keys the picker would use.
package com.unsplash.pickerandroid.photopicker

import android.app.Application

object UnsplashPhotoPicker {
    private var application: Application? = null
    private var accessKey: String? = null
    private var secretKey: String? = null

    fun init(application: Application, accessKey: String, secretKey: String): UnsplashPhotoPicker {
        this.application = application
        this.accessKey = accessKey
        this.secretKey = secretKey
        return this
    }
}
