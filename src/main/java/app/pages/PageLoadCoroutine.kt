/*
 * Scrolls a ScrollScope to a given page plus an extra offset. It records the page the state maps
 * the target to, and jumps closer first when the target lies far outside the range. It then
 * animates the remaining distance with the given scroll spec. The distance is measured only after
 * any jump, so the animation covers only what is left.
 */
package app.pages

import app.camera.ScrollAnimator
import app.camera.ScrollState
import app.gestures.ScrollScope
import app.paging.PageRange
import app.tasks.ScrollStep
import kotlin.jvm.internal.Ref

class PageLoadCoroutine(
    private val state: AppVersion,
    private val page: Int,
    private val offset: Float,
    private val scroll: ScrollState,
) {

    suspend fun invoke(scope: ScrollScope) {
        val pageRange = PageRange(scope, state, 1)
        val target = state.pageFor(page)
        state.targetPage.setValue(target)
        val downward = page > state.current
        val engineCount = pageRange.end() - state.current + 1

        // Far targets outside the visible range are approached by a jump before animating
        if ((downward && page > pageRange.end() || !downward && page < state.current) && Math.abs(page - state.current) >= 3) {
            // The jump stops engineCount pages short of the target and never passes current. For
            // example, current 2, range end 4 gives engineCount 3, so going down to page 10 moves
            // to 7.
            val dest = if (downward) (page - engineCount).coerceAtLeast(state.current) else (engineCount + page).coerceAtMost(state.current)
            pageRange.move(dest)
        }

        val total = pageRange.offsetOf(page) + offset
        val ref = Ref.FloatRef()

        // The animation runs from 0 to total, and the new FloatRef goes with the page range into
        // the step block.
        ScrollAnimator.animate(0f, total, spec = scroll, block = ScrollStep(10, ref, pageRange))
    }
}
