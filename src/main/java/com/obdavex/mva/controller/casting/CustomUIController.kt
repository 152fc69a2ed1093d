/*
 * A Cast `UIController` subclass with no overrides, so it keeps all base behaviour.
 */
package com.obdavex.mva.controller.casting

import com.google.android.gms.cast.framework.media.uicontroller.UIController

class CustomUIController : UIController()
