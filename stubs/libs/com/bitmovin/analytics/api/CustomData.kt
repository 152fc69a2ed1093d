// Stand-in for the Bitmovin analytics collector (not served on Maven Central): only the members this app calls.
package com.bitmovin.analytics.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Carries no fields in this stand-in. */
@Parcelize
class CustomData : Parcelable
