/*
 * Packs a reveal animation and an interactive badge into an Android Parcel and back by calling
 * each child's own writer and creator.
 */
package com.obdavex.mva.core.models.progress

import android.os.Parcel
import android.os.Parcelable

data class InteractiveAssets(
  val revealAnimation: RevealAnimation,
  val interactiveBadge: InteractiveBadge
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The two children are written back to back with no marker or length, so createFromParcel must
    // read them in this same order.
    revealAnimation.writeToParcel(parcel, flags)
    interactiveBadge.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<InteractiveAssets> {
    override fun createFromParcel(parcel: Parcel) = InteractiveAssets(
      revealAnimation = RevealAnimation.CREATOR.createFromParcel(parcel),
      interactiveBadge = InteractiveBadge.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<InteractiveAssets?> = arrayOfNulls(size)
  }
}
