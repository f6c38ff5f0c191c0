/*
 * Holds a fixed initial scale plus a mutable offset, starting at zero, and a pressed flag.
 */
package app.ui.gesture;

public final class PressState {
    public final float initialScale;
    public long offset;
    public boolean pressed;

    public PressState(float f) {
        this.initialScale = f;
        this.offset = 0L;
    }
}
