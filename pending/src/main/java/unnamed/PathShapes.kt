/*
 * Holds helpers that each append a fixed sequence of path commands to a PathBuilder, plus small
 * string, hash and map helpers. Commands named Relative move from the current point, the others go
 * to absolute coordinates, and close() followed by moveTo starts a new subpath. The PathBuilder
 * extensions append to their receiver; reflectiveCurveNodes then returns the builder's nodes,
 * while startPathLine creates and returns a new builder.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

import io.getstream.chat.android.models.Message

import java.util.Date

import kotlin.jvm.internal.Intrinsics
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object PathShapes {
    /**
     * Example: with a=2, b=3, e=10 and c=5, the new subpath visits (2,3), (2,10) and (5,10).
     */
    fun PathBuilder.closeMoveVerticalHorizontal(a:Float,
                                                b:Float,
                                                e:Float,
                                                c:Float) {
        close()
        moveTo(a,b)
        verticalLineTo(e)
        horizontalLineTo(c)
    }

    /**
     * From a current point (1,1) with x=2 and a=3, the points are (1,3) and (4,3), then the
     * absolute (b,y).
     */
    fun PathBuilder.relVerticalHorizontalLineTo(x:Float,
                                                a:Float,
                                                b:Float,
                                                y:Float) {
        verticalLineToRelative(x)
        horizontalLineToRelative(a)
        lineTo(b,y)
    }

    /**
     * Works like closeMoveVerticalHorizontal, except that h and x are offsets from (n,b) rather
     * than absolute coordinates.
     */
    fun PathBuilder.closeMoveRelVerticalHorizontal(n:Float,b:Float,h:Float,x:Float) {
        this
            .also { it.close() }
            .also { it.moveTo(n,b) }
            .also { it.verticalLineToRelative(h) }
            .also { it.horizontalLineToRelative(x) }
    }

    /**
     * Closing last adds a segment from (h,y) back to the start of the current subpath.
     */
    fun PathBuilder.relVerticalHorizontalLineToClose(a:Float,b:Float,h:Float,y:Float) {
        verticalLineToRelative(a)
        horizontalLineToRelative(b)
        lineTo(h,y)
        close()
    }

    /**
     * Int arithmetic wraps on overflow. With hashCode 10, key 2 and n 31 the result is 372.
     */
    fun AppUtils2.combineHash(key:Int,n:Int) = (this.hashCode() + key) * n

    /**
     * The path is left open at the end of the relative line, ready for more commands.
     */
    fun startPathLine(g:Float,q:Float,x:Float,a:Float,y:Float) = PathBuilder().apply {
        moveTo(g,q)
        horizontalLineToRelative(x)
        lineToRelative(a,y)
    }

    /**
     * The receiver goes between id and s2, so 7.concatWithInt("a","b","c","d") gives "abc7d".
     */
    fun Int.concatWithInt(eid:String,name:String,id:String,s2:String) = "$eid$name$id$this$s2"

    fun Message.concatMessage(name:String,id:String) = "$name$this$id"

    /**
     * x is modified, and the returned string holds all of its content, including anything it held
     * before.
     */
    fun appendList(a:String,list:List<*>,x:StringBuilder) = x.run {
        append(list)
        append(a)
        toString()
    }

    /**
     * A null z is appended as the text null.
     */
    fun StringBuilder.appendDouble(z:Double?,e:Char) = this.run {
        this.append(z)
        this.append(e)
        this.toString()
    }

    fun StringBuilder.appendFloat(a:String,f:Float) = this.also {
        it.append(f)
        it.append(a)
    }.toString()

    // Throws if either checked value is null, naming it by the given parameter name.
    fun appendCharSequence(p1:CharSequence?,eid:String,p2:CharSequence?,u:String,r:CharSequence?): StringBuilder {
        Intrinsics.checkNotNullParameter(p1, eid)
        Intrinsics.checkNotNullParameter(p2, u)
        // Only r reaches the returned builder; the two checked values are not appended.
        return StringBuilder().append(r)
    }

    // Throws if either checked value is null, naming it by the given parameter name.
    fun appendCharSequenceWithFunction(p1:CharSequence?,r:String,s:Function1<*, *>?,eid:String,g:CharSequence?): StringBuilder {
        Intrinsics.checkNotNullParameter(p1, r)
        Intrinsics.checkNotNullParameter(s, eid)
        return StringBuilder().append(g)
    }

    /**
     * The curve's control point and end point are relative to the current point, and the subpath
     * is closed before the nodes are returned.
     */
    fun PathBuilder.reflectiveCurveNodes(q:Float,c:Float,a:Float,x:Float) = run {
        reflectiveCurveToRelative(q,c,a,x)
        close()
        nodes
    }
    
    @Composable
    fun Float.spacerHeight() = Spacer(Modifier.height(Dp(this)))

    fun putCodeMessage(z:Int,k:String,map:HashMap<String,CodeMessage>,s:String) {
        // An existing entry under s is replaced.
        map.put(s, CodeMessage(z,k))
    }
    fun PathBuilder.hLineRelVLineHLine(y:Float,z:Float,t:Float) {
        horizontalLineToRelative(y)
        verticalLineTo(z)
        horizontalLineTo(t)
    }
    fun PathBuilder.hLineLineRelHLineRel(j:Float,a:Float,x:Float,b:Float) {
        horizontalLineTo(j)
        lineToRelative(a,x)
        horizontalLineToRelative(b)
    }
    /**
     * Null dates are appended as the text null, in the order a, eid, b, name.
     */
    fun StringBuilder.appendDates(a:Date?,eid:String,b: Date?, name:String) {
        append(a)
        append(eid)
        append(b)
        append(name)
    }
    /**
     * The receiver is passed to i.a before t is written as the next JSON name, so the caller must
     * write that name's value next.
     */
    fun Boolean.notifyAndSend(i:d7,w:JsonWriter2,c:n94,t:String) {
        i.a(w,c,this)
        w.writeName(t)
    }

    /**
     * Example: "ab".equalsConcat("c", "abc") is true.
     */
    fun String.equalsConcat(name:String,id:String) = id == "$this$name"

    fun PathBuilder.vLineHLineV(numberBounds:Float,y:Float,numberProgress:Float) {
        verticalLineTo(numberBounds)
        horizontalLineTo(y)
        verticalLineTo(numberProgress)
    }
    fun PathBuilder.vRelLineHRel(numberBounds:Float,y:Float,type:Float,progressTextColor:Float) {
        verticalLineToRelative(numberBounds)
        lineTo(y,type)
        horizontalLineToRelative(progressTextColor)
    }
    /**
     * The moveTo after close makes (numberBounds, progressYOffset) the start of a new, still empty
     * subpath.
     */
    fun PathBuilder.lineCloseMove(y:Float,toRun:Float,numberBounds:Float,progressYOffset:Float) {
        lineTo(y,toRun)
        close()
        moveTo(numberBounds,progressYOffset)
    }
    fun PathBuilder.vHVHRel(f:Float,label:Float,key:Float,value:Float) {
        verticalLineTo(f)
        horizontalLineTo(label)
        verticalLineTo(key)
        horizontalLineToRelative(value)
    }
    fun PathBuilder.vRelLineRelClose(numberBounds:Float,numberProgress:Float,type:Float) {
        verticalLineToRelative(numberBounds)
        lineToRelative(numberProgress,type)
        close()
    }
    fun PathBuilder.vHRelLineRel(bounds:Float,cEx: Float,f:Float,ps:Float) {
        verticalLineTo(bounds)
        horizontalLineToRelative(cEx)
        lineToRelative(f,ps)
    }
    fun PathBuilder.lineRelVH(m:Float,type:Float,y:Float,y1:Float) {
        lineToRelative(m,type)
        verticalLineTo(y)
        horizontalLineTo(y1)
    }
    /**
     * Ends the current subpath at absolute y num and begins another at (toRun, firstYOffset).
     */
    fun PathBuilder.vCloseMoveV(num:Float,toRun:Float,firstYOffset:Float,y:Float) {
        verticalLineTo(num)
        close()
        moveTo(toRun,firstYOffset)
        verticalLineTo(y)
    }
    fun PathBuilder.vRelLineVClose(inputController:Float,progressBounds:Float,endX:Float,endY:Float) {
        verticalLineToRelative(inputController)
        lineToRelative(progressBounds,endX)
        verticalLineTo(endY)
        close()
    }
}
