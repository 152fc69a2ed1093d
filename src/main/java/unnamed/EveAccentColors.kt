package unnamed

import androidx.compose.ui.graphics.Color

// The three accent colors of Eve's gradient (violet, blue, pink).
val accentColorA = Color(0xFF8A6CFF)
val accentColorB = Color(0xFFFF7AC6)
val accentColorC = Color(0xFF3FA9FF)
