/*
 * Holds the same constants as NavType plus UP_BORDERED, declared on one line.
 */
package com.obdavex.mva.core.compose.view

enum class NavigationType { CLOSE, UP, UP_BORDERED, NONE }
