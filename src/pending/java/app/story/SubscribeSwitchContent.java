/*
 * Draws T_2.a with the stored isSelected value unless R returns false for the changed bits, in
 * which case it calls U instead. The single flag is the only state this object holds.
 */
package app.story;

import app.compose.screens2.T_2;

/**
 * Content that draws the subscribe switch with the current selection.
 */
public final class SubscribeSwitchContent implements hb.e_2 {
    public final boolean isSelected;

    public SubscribeSwitchContent(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final Object invoke(Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        if (((k0.r_2) composer).R(flags & 1, (flags & 3) != 2)) {
            T_2.a(this.isSelected, null, false, null, (k0.r_2) composer, 48);
        } else {
            ((k0.r_2) composer).U();
        }

        return Sa.A_2.a;
    }
}
