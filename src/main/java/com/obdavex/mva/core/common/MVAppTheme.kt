/*
 * Lists the three theme choices: default, dark and light.
 */
package com.obdavex.mva.core.common

enum class MVAppTheme {
    DEFAULT,
    DARK,
    LIGHT,
}
