/*
 * One class serves three lambda shapes chosen by kind, and each branch casts p1 to p3 to the types
 * it expects, so a mismatched kind throws ClassCastException. Kinds 0 and 1 take a scope, a
 * composer and a change mask and return Unit after emitting content or calling composer.U(). Any
 * other kind measures one measurable under a height limit from onClick and returns the result of
 * measureScope.g0.
 */
package app.collections.ui

import app.ui.CommonContent

/**
 * kind 0: empty-state list item, kind 1: button list item,
 * any other kind: measure policy whose maximum height comes from [onClick].
 */
class CollectionsItemContent(
    val kind: Int,
    val onClick: () -> Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as K.e_2
                val composer = p2 as k0.r_2
                var changed = p3 as Int
                // When bits 0x6 are clear, 0x4 or 0x2 is added from composer.f(scope); e.g. 0 with
                // f true becomes 4, and 4 and 0x13 is 0, not 0x12, so R gets true.
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.f(scope)) 0x4 else 0x2
                }
                if (composer.R(changed and 1, (changed and 0x13) != 0x12)) {
                    CollectionsScreen.EmptyCollections(scope.a(y0.o_2.b, 1.0f), onClick, composer, 0, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as K.e_2
                val composer = p2 as k0.r_2
                val changed = p3 as Int
                // Only bits 0x11 are tested here, e.g. changed 0x10 passes false as R's second
                // argument.
                if (composer.R(changed and 1, (changed and 0x11) != 0x10)) {
                    val buttonContent = CommonContent.buttonContent
                    d0.i0_2.f(onClick, null, false, buttonContent, null, null, null, null, composer, 24624)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                val measureScope = p1 as W0.T_2
                val measurable = p2 as W0.P_2
                val constraints = p3 as v1.a_2
                // onClick must return a v1.f_2 here, otherwise the cast throws.
                val maxHeightDp = (onClick() as v1.f_2).a
                val constraintsValue = constraints.a
                // A NaN limit contributes 0; otherwise measureScope.E converts the limit before
                // v1.b_2.f combines it with the constraints.
                val maxHeight = v1.b_2.f(
                    if (!v1.f_2.b(maxHeightDp, Float.NaN)) measureScope.E(maxHeightDp) else 0,
                    constraintsValue
                )
                val placeable = measurable.J(v1.a_2.a(constraints.a, 0, 0, maxHeight, 0, 11))
                val width = placeable.a
                val height = placeable.b
                val placement = I.j_2(placeable, 13)
                return measureScope.g0(width, height, emptyMap<Any?, Any?>(), placement)
            }
        }
    }
}
