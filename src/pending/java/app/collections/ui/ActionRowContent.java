/*
 * Holds the arguments of one CollectionScreenKt.ConfirmDialog call and repeats that call,
 * returning Unit, each time it is invoked with a composer.
 */
package app.collections.ui;

import Sa.Unit;

import hb.Function0;
import hb.Function2;

public final class ActionRowContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final y0.r_2 $modifier;
    public final Function0 $onClick;
    public final Function0 $content;

    public ActionRowContent(y0.r_2 modifier, boolean enabled, Function0 onClick, Function0 content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Before going through k0.h_2.G, the stored $$changed gets its lowest bit forced on, so 6
     * becomes 7 and 7 stays 7, while $$default is passed through as given.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        CollectionScreenKt.ConfirmDialog(this.$modifier, this.$enabled, this.$onClick, this.$content, (k0.r_2) composer, k0.h_2.G(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
