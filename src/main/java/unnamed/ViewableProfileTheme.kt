package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Text colour on surfaces (the scheme's onSurface). */
val ColorScheme.surfaceText: Color get() = onSurface

/** The small body style (the typography's bodySmall). */
val Typography.bodySmallStyle: TextStyle get() = bodySmall
