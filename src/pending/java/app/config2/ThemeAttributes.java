/*
 * Reads one boolean and three int attributes from the given context through AttributeReader and
 * Attrs, passing false or 0 as each call's last argument. It keeps them together with the display
 * density.
 */
package app.config2;

import W9.AttributeReader;

import android.content.Context;

import p2.Attrs;

public final class ThemeAttributes {
    public final boolean flagEnabled;
    public final int primaryAttr;
    public final int secondaryAttr;
    public final int tertiaryAttr;
    public final float density;

    /**
     * Math.round of 5.1000000000000005 is the long 5, so defaultSpacing is 5.
     */
    public static final int defaultSpacing = (int) Math.round(5.1000000000000005);

    public ThemeAttributes(Context context) {
        boolean flag = AttributeReader.readBoolean(context, 2130903505, false);
        int primary = Attrs.getInt(context, 2130903504, 0);
        int secondary = Attrs.getInt(context, 2130903503, 0);
        int tertiary = Attrs.getInt(context, 2130903353, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.flagEnabled = flag;
        this.primaryAttr = primary;
        this.secondaryAttr = secondary;
        this.tertiaryAttr = tertiary;
        this.density = density;
    }
}
