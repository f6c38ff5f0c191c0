/*
 * Captures the arguments of one StoryActionButton call so the call can be repeated later with a
 * new composer.
 */
package app.story;

/** Recomposition lambda for {@link StoryScreenKt#StoryActionButton}. */
public final class ListItemContent implements hb.e_2 {
    public final hb.a_2 content;
    public final long color;
    public final long contentColor;
    public final String title;
    public final int flags;

    public ListItemContent(hb.a_2 content,
                           long color,
                           long contentColor,
                           String title,
                           int flags) {
        this.content = content;
        this.color = color;
        this.contentColor = contentColor;
        this.title = title;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is forced on before the flags reach k0.h_2.G, so stored flags 6 become 7 and 7
        // stays 7.
        StoryScreenKt.StoryActionButton(this.content, this.color, this.contentColor, this.title, (k0.r_2) composer, k0.h_2.G(this.flags | 1));
        return Sa.A_2.a;
    }
}
