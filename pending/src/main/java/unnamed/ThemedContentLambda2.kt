/*
 * Stores the arguments of one of two composable calls so the call can be replayed with a new
 * Composer. Each constructor fixes kind and fills the shared fields. invoke then casts them back
 * to the types its target expects. content and textStyle hold a String and a TextStyle for kind 0,
 * but two three-argument lambdas for kind 1.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

// Restart lambda shared by InitialsAvatar (kind 0) and SimpleMenu (kind 1)
class ThemedContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructor that was used, and it decides which composable invoke calls.
     */
    val kind: Int
    val modifier: Modifier
    val shape: Shape
    val colorValue: Long
    val onClick: () -> Unit
    /**
     * Typed Any? because the two targets store different types here, so a cast in invoke fails if
     * the kind and the stored values do not match.
     */
    val content: Any?
    val textStyle: Any?
    val changed: Int

    constructor(
        modifier: Modifier,
        shape: Shape,
        colorValue: Long,
        onClick: () -> Unit,
        content: Function3<*, *, *, *>,
        textStyle: Function3<*, *, *, *>,
        changed: Int
    ) {
        // SimpleMenu form: content and textStyle are the two lambdas, cast back to Function3 in
        // invoke.
        this.kind = 1
        this.modifier = modifier
        this.shape = shape
        this.colorValue = colorValue
        this.onClick = onClick
        this.content = content
        this.textStyle = textStyle
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            // ORing 1 sets bit 0 before updateChangedFlags; e.g. changed 0x30 becomes 0x31, and
            // 0x31 stays 0x31.
            0 -> InitialsAvatar(
                content as String,
                modifier,
                shape,
                textStyle as TextStyle,
                colorValue,
                onClick,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> SimpleMenu(
                modifier,
                shape,
                colorValue,
                onClick,
                content as Function3<*, *, *, *>,
                textStyle as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
        return Unit
    }

    constructor(
        content: String,
        modifier: Modifier,
        shape: Shape,
        textStyle: TextStyle,
        colorValue: Long,
        onClick: () -> Unit,
        changed: Int
    ) {
        // InitialsAvatar form: the String and the TextStyle go into the same Any? fields that hold
        // lambdas for kind 1.
        this.kind = 0
        this.content = content
        this.modifier = modifier
        this.shape = shape
        this.textStyle = textStyle
        this.colorValue = colorValue
        this.onClick = onClick
        this.changed = changed
    }
}
