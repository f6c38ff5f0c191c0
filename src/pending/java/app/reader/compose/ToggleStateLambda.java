package app.reader.compose;

public final class ToggleStateLambda implements hb.a_2 {
    public final int kind;
    public final k0.Y_2 firstState;
    public final k0.Y_2 secondState;

    public ToggleStateLambda(k0.Y_2 s1, k0.Y_2 s2, int k) {
        kind = k;
        firstState = s1;
        secondState = s2;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 3 or above set first to false and second to true. Kinds 1 and 2 do the
        // reverse. Either way the two states end up opposite.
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
        return Sa.A_2.a;
    }
}
