package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// 构造简单菜单的列布局，依次包含顶部和底部内容
@Composable
fun MenuItemColumnContent(
    // 顶部内容插槽，定义在列的顶部显示的 UI 元素
    topContent: @Composable ColumnScope.() -> Unit,
    // 底部内容插槽，定义在列的底部显示的 UI 元素
    bottomContent: @Composable ColumnScope.() -> Unit,
) {
    // 使用 Compose 的 Column 布局作为容器
    // modifier = 默认 Modifier
    // verticalArrangement = Top：内容从顶部垂直堆叠
    // horizontalAlignment = Start：子元素在列内水平对齐起始边
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ── 第一个阶段：绘制顶部内容 ──
        // 调用 topContent() 插槽
        topContent()

        // ── 第二个阶段：绘制底部内容 ──
        // 在顶部之后，调用 bottomContent() 插槽
        bottomContent()
    }
}
