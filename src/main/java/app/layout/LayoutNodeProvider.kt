/*
 * Each call to a builds a new HostedViewHolder from the stored context, owner, density, scope,
 * index and view, casting view to x1_2, and returns that holder's layoutNode.
 */
package app.layout

import android.content.Context
import android.view.View
import b4.x1_2
import l2.d0_2

class LayoutNodeProvider(
    @JvmField val context: Context,
    @JvmField val owner: r8.c_2,
    @JvmField val density: d0_2,
    @JvmField val scope: y2.g_2,
    @JvmField val index: Int,
    @JvmField val view: View?,
) : s8.k_2(0), r8.a_2 {
    override fun a(): Any? {
        return HostedViewHolder(
            context, owner, density, scope, index,
            view as x1_2
        ).layoutNode
    }
}
