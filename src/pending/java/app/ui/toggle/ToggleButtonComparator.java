/*
 * A Comparator whose rule depends on kind: kind 0 chains an array of selector functions, kind 1
 * delegates to a two-argument function returning a Number, and any other kind orders
 * MaterialButtons within a MaterialButtonToggleGroup. The target must match the kind, or the casts
 * throw ClassCastException.
 */
package app.ui.toggle;

import A8.J_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import hb.c;
import hb.e_2;

import java.util.Comparator;

public final class ToggleButtonComparator implements Comparator {
    public final int kind;
    public final Object target;

    public ToggleButtonComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result;
        switch (this.kind) {
            case 0:
                c[] selectors = (c[]) this.target;
                int length = selectors.length;
                int i = 0;
                int lastResult = 0;
                // Selectors run in array order and the first nonzero J_2.T result decides; an
                // empty array or all-equal selectors give 0.
                while (i < length) {
                    c selector = selectors[i];
                    Comparable comparable = (Comparable) selector.invoke(first);
                    int comparison = J_2.T(comparable, (Comparable) selector.invoke(second));
                    if (comparison != 0) {
                        return comparison;
                    }
                    i++;
                    lastResult = comparison;
                }
                return lastResult;
            case 1:
                return ((Number) ((e_2) this.target).invoke(first, second)).intValue();
            default:
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                MaterialButton materialButton = (MaterialButton) first;
                MaterialButton materialButton2 = (MaterialButton) second;
                // Buttons compare by the o flag, then by pressed state, false before true in each,
                // and finally by child index in the group. Example: two unpressed buttons with
                // equal o at indexes 1 and 3 give −1, so index 1 sorts first.
                result = Boolean.valueOf(materialButton.o).compareTo(Boolean.valueOf(materialButton2.o));
                if (result == 0 && (result = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    result = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                }
                break;
        }
        return result;
    }
}
