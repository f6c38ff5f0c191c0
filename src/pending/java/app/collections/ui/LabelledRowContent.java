/*
 * Holds the arguments of one CollectionScreenKt.NewCollectionRoute call and repeats that call,
 * returning Unit, each time it is invoked with a composer.
 */
package app.collections.ui;

import Sa.Unit;

import hb.Function0;
import hb.Function2;

public final class LabelledRowContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final y0.r_2 $modifier;
    public final String $label;
    public final Function0 $onClick;
    public final UserDataViewModel $style;

    /**
     * Arguments arrive in the order modifier, onClick, label, style and are forwarded in that
     * order. Later, changed gets its lowest bit forced on through k0.h_2.G, and defaults goes
     * through untouched.
     */
    public LabelledRowContent(y0.r_2 modifier, Function0 onClick, String label, UserDataViewModel style, int changed, int defaults) {
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$label = label;
        this.$style = style;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        CollectionScreenKt.NewCollectionRoute(this.$modifier, this.$onClick, this.$label, this.$style, (k0.r_2) composer, k0.h_2.G(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
