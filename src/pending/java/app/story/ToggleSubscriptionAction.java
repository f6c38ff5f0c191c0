/*
 * No-argument action that calls onToggle with the opposite of enabled and a ChapterId wrapping
 * event.id, then returns Sa.A_2.a.
 */
package app.story;

import app.model.ChapterId;
import app.model.Collection2;

/** Invokes the toggle callback with the negated flag and the event's chapter id. */
public final class ToggleSubscriptionAction implements hb.a_2 {
    public final hb.e_2 onToggle;
    public final boolean enabled;
    public final Collection2 event;

    public ToggleSubscriptionAction(hb.e_2 onToggle,
                                    boolean enabled,
                                    Collection2 event) {
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Both values come from final fields at call time, so enabled true always sends false. A
        // null event makes the read of id throw.
        onToggle.invoke(!this.enabled, new ChapterId(this.event.id));
        return Sa.A_2.a;
    }
}
