/*
 * An activity that, once created, shows one fixed GridColumn1Model holding a single sample
 * HomeRowItem through ComponentRenderer inside MVTheme, and a click prints "call" to standard
 * output. It also holds a list of label and drawable pairs, and a composable helper that stacks a
 * title above any component passed to it in a scrolling column.
 */
package com.obdavex.mva.ui.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.base.MVBaseActivity
import com.obdavex.mva.core.compose.MVTheme
import kotlin.Pair
import unnamed.backgroundColor
import unnamed.textColor

class UIComponentsActivity : MVBaseActivity() {

    /**
     * Each pair links a label to a drawable resource id. The first drawable comes from the learn
     * module's R class and the rest from core's. The labels "Favourite" and "Discover" each appear
     * twice, so a label does not pick out one entry.
     */
    private val filters: MutableList<Pair<String, Int>> = mutableListOf(
        Pair("All", com.obdavex.mva.learn.R.drawable.payment_google),
        Pair("Favourite", com.obdavex.mva.core.R.drawable.payment_amex),
        Pair("Discover", com.obdavex.mva.core.R.drawable.payment_paypal),
        Pair("Favourite", com.obdavex.mva.core.R.drawable.payment_amex),
        Pair("Discover", com.obdavex.mva.core.R.drawable.payment_paypal),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MVTheme wraps the tree, so any MaterialTheme colour lookup in these composables reads
        // that theme's scheme.
        setContent {
            MVTheme {
                // The model and its one row are built inline, so this screen always shows the same
                // content.
                ComponentRenderer(
                    componentModel = GridColumn1Model(
                        listOf(
                            HomeRowItem(
                                id = 1,
                                image = "https://images.example/sample-cover.jpg",
                                title = "How I Co-Created My Reality By Speaking Things Into Existence",
                                profileImage = "https://images.example/sample-profile.jpg",
                                name = "Sample Author"
                            )
                        )
                    ),
                    onClick = {
                        println("call")
                    }
                )
            }
        }
    }

    /**
     * The column fills the width and scrolls vertically, and rememberScrollState keeps the scroll
     * position across recompositions. The 5dp spacer comes first, then the title, and the
     * component is invoked last so it sits below them. Colours come from material3's colorScheme
     * but the text style comes from the older material typography.
     */
    @Composable
    fun UIComponentView(componentName: String, component: @Composable () -> Unit) =
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.backgroundColor())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                )
                Text(
                    text = componentName,
                    color = MaterialTheme.colorScheme.textColor(),
                    style = androidx.compose.material.MaterialTheme.typography.body2
                )
                component.invoke()
            }
        )
}
