/*
 * Zero-argument function that writes a complementary pair of Boolean values into two captured
 * MutableState holders, with kind choosing which one becomes TRUE; after each call exactly one of
 * the two holds TRUE.
 */
package app.reader.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda implements Function0<Unit> {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public ToggleStateLambda(MutableState s1, MutableState s2, int k) {
        kind = k;
        firstState = s1;
        secondState = s2;
    }

    @Override
    public Unit invoke() {
        // Kind 0 and any value not in 0 to 2 set the first state FALSE and the second TRUE, while
        // kinds 1 and 2 do the reverse; for example kind 5 reaches default, so firstState becomes
        // FALSE.
        switch (kind) {
            case 0:
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                break;
            case 1:
                firstState.setValue(Boolean.TRUE);
                secondState.setValue(Boolean.FALSE);
                break;
            case 2:
                firstState.setValue(Boolean.TRUE);
                secondState.setValue(Boolean.FALSE);
                break;
            default:
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
