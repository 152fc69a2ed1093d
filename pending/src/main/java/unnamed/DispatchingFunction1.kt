/*
 * Wraps a text and number pair in a one-argument function. Its invoke casts the argument to the
 * type each branch needs and sends all three to one of four targets chosen by kind. The
 * two-argument constructor always selects kind 3, the stories query branch; the three-argument one
 * takes kind explicitly, and any kind other than 0, 1 or 2 also takes that branch.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.fragment.app.FragmentTransaction
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingActivity
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.mva.database.entities.stories.StoriesMetaDao_Impl

class DispatchingFunction1 : (Any?) -> Any? {
    val kind: Int
    val number: Int
    val text: String

    constructor(number: Int, text: String) {
        this.kind = 3
        this.number = number
        this.text = text
    }

    constructor(text: String, number: Int, kind: Int) {
        this.kind = kind
        this.number = number
        this.text = text
    }

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> ImeEditCommand_androidKt.b(
                text,
                number,
                arg as TextFieldBuffer
            )

            1 -> MemberListingActivity.addMemberFragment(
                text,
                number,
                arg as FragmentTransaction
            )

            2 -> {
                // The argument must be an AppCompatActivity; the returned FrameLayout, with a
                // freshly generated view id, is the container that the transaction fills with the
                // member list fragment.
                val context = arg as Context
                val fragment = MemberListingFragment.Companion.newInstance(number, text)
                val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
                val view: View = FrameLayout(context)
                view.id = View.generateViewId()
                supportFragmentManager.beginTransaction().replace(view.id, fragment).commit()
                view
            }

            else -> {
                StoriesMetaDao_Impl.queryStoriesMeta(
                    text,
                    number,
                    arg as SQLiteConnection
                )
            }
        }
}
