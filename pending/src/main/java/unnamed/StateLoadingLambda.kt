/*
 * Suspends while passing all seven arguments unchanged and in the same order to loadTooltipOffset.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun loadState(
	pageKey:NudgeViewManager,
	itemBounds:String,
	density:TooltipFormFactor,
	lazyListState:Long,
	lazyListLayoutInfo:Int,
	userScrollEnabled:Int,
	showDialog:MutableState<Any?>
){
	loadTooltipOffset(pageKey,itemBounds,density,lazyListState,lazyListLayoutInfo,userScrollEnabled,showDialog)
}
