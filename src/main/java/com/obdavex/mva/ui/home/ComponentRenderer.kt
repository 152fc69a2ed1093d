package com.obdavex.mva.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shows the component's items in one column, each with its title and author; a tap on an item calls [onClick]. */
@Composable
fun ComponentRenderer(componentModel: GridColumn1Model, onClick: (HomeRowItem) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        componentModel.items.forEach { item ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(item) }
                    .padding(8.dp)
            ) {
                Text(text = item.title, style = MaterialTheme.typography.titleMedium)
                Text(text = item.name, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
