/*
 * Two-argument function that calls ReaderComposables.drawSlider again with the captured modifier,
 * weight, leading and trailing ChapterNumbers and onClick callback, using the composer it is
 * handed and G(1) as the final argument.
 */
package app.reader.compose;

import app.model.ChapterNumber;

public final class WeightedPanelLambda implements hb.e_2 {
    public final y0.r_2 modifier;
    public final float weight;
    public final ChapterNumber leading;
    public final ChapterNumber trailing;
    public final hb.c onClick;

    public WeightedPanelLambda(y0.r_2 m, float w, ChapterNumber l, ChapterNumber t, hb.c cb, int f) {
        modifier = m;
        weight = w;
        leading = l;
        trailing = t;
        onClick = cb;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k0.r_2 c = (k0.r_2) composer;
        int intChanged = ((Integer) changed).intValue();
        ReaderComposables.drawSlider(modifier, weight, leading, trailing, onClick,
                (k0.r_2) composer, k0.h_2.G(1));
        return Sa.A_2.a;
    }
}
