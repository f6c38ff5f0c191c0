/*
 * Emits the screen's action buttons, switching on p2. When p2 is true it sets up a layout node
 * through p3, then emits one button whose callback and icon depend on whether the collection
 * matching the selection is pinned, followed by an exit button built from bulkActionState. When p2
 * is false it emits a single button built from idleActionState with bulkModeIcon. Both the exit
 * and idle actions are created only when p3.M() returns the k0.m_2.a marker and are then passed to
 * p3.k0.
 */
package app.collections.ui

import app.model.BulkItem

class CollectionsAnimatedContent(
    val idleActionState: k0.Y_2,
    val uiState: CollectionsScreenUiState,
    val onSelectedCollectionContent: () -> Unit,
    val onUnselectedCollectionContent: () -> Unit,
    val bulkActionState: k0.Y_2
) : (z.m_2, Boolean, k0.r_2, Int) -> Unit {
    override fun invoke(
        p1: z.m_2,
        p2: Boolean,
        p3: k0.r_2,
        p4: Int
    ) {
        val empty = k0.m_2.a
        // True selects the bulk layout with two buttons; false shows only the enter button.
        if (p2) {
            p3.a0(1063297985)
            val measurePolicy = I.w0_2.a(I.h_2.b, y0.c.k, p3, 54)
            val keyHash = p3.T
            // Folds the high 32 bits of p3.T into the low 32 bits before truncating, e.g.
            // 0x1_00000002 becomes 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = p3.l()
            val modifier = y0.a_2.c(p3, y0.o_2.b)
            val factory = Y0.g_2.b
            p3.d0()
            if (p3.S) {
                p3.k(factory)
            } else {
                p3.n0()
            }
            k0.h_2.D(Y0.g_2.f, measurePolicy, p3)
            k0.h_2.D(Y0.g_2.e, localMap, p3)
            k0.h_2.v(p3, compositeKeyHash, Y0.g_2.g)
            k0.h_2.z(p3, Y0.g_2.h)
            k0.h_2.D(Y0.g_2.d, modifier, p3)
            // the collection matching the bulk selection decides which action is shown
            val selected = uiState.collections.firstOrNull { collection ->
                val bulkItemId = (Ta.o_2.U0(uiState.bulkItems) as BulkItem?)?.id
                bulkItemId != null && collection.id == bulkItemId
            }
            // No match and an unpinned match both take the else branch, e.g. an empty selection
            // shows unselectedIcon.
            if (selected != null && selected.isPinned) {
                p3.a0(2072403027)
                val selectedIcon = CollectionsScreen.selectedIcon
                d0.q3_2.j(onSelectedCollectionContent, null, false, null, null, selectedIcon, p3, 1572864, 62)
                p3.q(false)
            } else {
                p3.a0(2072779863)
                val unselectedIcon = CollectionsScreen.unselectedIcon
                d0.q3_2.j(onUnselectedCollectionContent, null, false, null, null, unselectedIcon, p3, 1572864, 62)
                p3.q(false)
            }
            // On later calls M returns a non-marker value that is reused as the exit callback.
            var exitAction = p3.M()
            if (exitAction === empty) {
                exitAction = K.o_2(bulkActionState, 9)
                p3.k0(exitAction)
            }
            d0.q3_2.j(exitAction as () -> Unit, null, false, null, null, CollectionsScreen.exitBulkModeIcon, p3, 1572870, 62)
            p3.q(true)
            p3.q(false)
        } else {
            p3.a0(1062882647)
            var idleAction = p3.M()
            if (idleAction === empty) {
                idleAction = K.o_2(idleActionState, 8)
                p3.k0(idleAction)
            }
            d0.q3_2.j(idleAction as () -> Unit, null, false, null, null, CollectionsScreen.bulkModeIcon, p3, 1572870, 62)
            p3.q(false)
        }
    }
}
