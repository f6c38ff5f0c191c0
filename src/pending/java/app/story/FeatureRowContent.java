/*
 * Stores the arguments of one StoryViewCounter call and repeats that call each time it is invoked
 * with a composer, returning Sa.A_2.a. The second invoke argument is cast to Number, but its value
 * does not reach the call.
 */
package app.story;

import app.lambdas2.P_2;

/**
 * Recomposition lambda for {@link StoryScreenKt#StoryViewCounter}.
 */
public final class FeatureRowContent implements hb.e_2 {
    public final y0.r_2 modifier;
    public final P_2 style;
    public final qb.f_2 icon;
    public final String title;
    public final String subtitle;
    public final String description;
    public final long delay;

    public FeatureRowContent(y0.r_2 modifier,
                             P_2 style,
                             qb.f_2 icon,
                             String title,
                             String subtitle,
                             String description,
                             long delay,
                             int flags) {
        this.modifier = modifier;
        this.style = style;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.delay = delay;
    }

    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The fields are passed in constructor order, modifier through delay, followed by the
        // composer and k0.h_2.G(1).
        StoryScreenKt.StoryViewCounter(this.modifier, this.style, this.icon, this.title, this.subtitle, this.description, this.delay, (k0.r_2) composer, k0.h_2.G(1));
        return Sa.A_2.a;
    }
}
