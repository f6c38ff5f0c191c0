/*
 * Draws a p4_2.a surface in the stored color, with a body built by s0.i_2.d from title,
 * contentColor and content. When R returns false it calls U instead.
 */
package app.story;

import app.compose.screens2.p4_2;

/**
 * Card surface holding the header content with the given colors.
 */
public final class HeaderCardContent implements hb.e_2 {
    public final long color;
    public final hb.a_2 content;
    public final String title;
    public final long contentColor;

    public HeaderCardContent(long color, hb.a_2 content, String title, long contentColor) {
        this.color = color;
        this.content = content;
        this.title = title;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        // R gets bit 0 of changed and whether the low two bits differ from 2. For changed 2 that
        // second value is false, and for 0, 1 or 3 it is true.
        if (((k0.r_2) composer).R(flags & 1, (flags & 3) != 2)) {
            s0.d_2 body = s0.i_2.d(-654658575, new Q.a_2(this.title, this.contentColor, this.content), (k0.r_2) composer);
            p4_2.a(null, null, this.color, 0L, 0.0f, 0.0f, null, body, (k0.r_2) composer, 12582912, 123);
        } else {
            ((k0.r_2) composer).U();
        }
        return Sa.A_2.a;
    }
}
