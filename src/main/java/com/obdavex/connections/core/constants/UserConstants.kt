/*
 * Holds three fixed image URLs, a stored user info key and the accepted status string.
 */
package com.obdavex.connections.core.constants

object UserConstants {

    const val IMAGE_INTRO_LOCKED_1 =
        "https://assets.example/api/v1/assets/705703ed-060c-4433-8ead-dafffa884ec7.jpg"
    const val IMAGE_INTRO_LOCKED_2 =
        "https://assets.example/api/v1/assets/f66aa81a-c59a-470e-b279-8171238b54bc.jpg"
    const val IMAGE_INTRO_LOCKED_3 =
        "https://assets.example/api/v1/assets/3f6f682c-ccfe-4b33-a1ef-b1c1d1007079.jpg"

    //User
    const val USER_INFO_SHARED_PREFERENCES_KEY = "USER_INFO"
    /**
     * Lower case; a status compared with it must match this case exactly.
     */
    const val USER_PRIMARY_STATUS_ACCEPTED = "accepted"
}
