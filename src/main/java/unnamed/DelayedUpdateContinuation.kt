/*
 * Refreshes a TimelineStore at a pivot, or settles it and then scrolls to an id's item.
 */
package unnamed

private suspend fun refreshAt(controller: TimelineStore, pivot: Int) {
    TimelineStore.refresh(controller, pivot)
}

private suspend fun settleAndAnimate(controller: TimelineStore, id: Int) {
    controller.settle()
    val target = controller.itemAt(id)
    controller.scrollTo(target, 0.0f, true)
}
