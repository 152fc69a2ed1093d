/*
 * Holds four file-private Double ratio constants, all between zero and one.
 */
package com.obdavex.mva.core.views

private const val WIDTH_RATIO = 0.6911
private const val HEIGHT_RATIO = 0.6563
private const val PADDING_HORIZONTAL_RATIO = 0.1399
private const val PADDING_VERTICAL_RATIO = 0.0469
