/*
 * Makes one fixed content call, chosen by variant. Each case reads the composer and change flags
 * from its two arguments and tests them. It then makes a single call: m1_2.a with a value from
 * jb.a_2.I, I4_2.b with a string from k4.g_2.g0, or, in case 27 only, I4_2.c with styled text.
 * Variants 0 to 28 select their own case, and any other value, negative or above 28, falls to
 * default. Every path returns Unit.
 */
package app.collections.ui;

import I.C0_2;

import Sa.Unit;

import app.compose.screens2.D_2;
import app.compose.screens2.I4_2;
import app.compose.screens2.b5_2;
import app.compose.screens2.c5_2;
import app.compose.screens2.m1_2;

import hb.Function2;

import app.lambdas2.Z_2;

public final class ResourceContent implements Function2 {
    /**
     * variant is set once at construction, so a given instance always runs the same case.
     */
    public final int variant;

    public ResourceContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts composerArg and unboxes changedArg by itself; no code is shared before
        // the switch.
        switch (this.variant) {
            case 0:
                // composerArg must be a k0.r_2, or a ClassCastException is thrown before the guard
                // is reached.
                k0.r_2 composer = (k0.r_2) composerArg;
                // changedArg arrives boxed as a Number, and its int value feeds only the guard
                // below.
                int changed = ((Number) changedArg).intValue();
                // The guard passes changed & 1 and whether the low two bits differ from 2. changed
                // = 2 gives false, while 0, 1 or 3 give true. When R returns false, only U is
                // called and the case's content call is skipped.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Across this switch, the trailing masks of m1_2.a track its arguments. The
                    // first is 56 where the second argument is null and 8 where it is a string, a
                    // difference of 48. The last is 12 where the third argument is null and 8
                    // where it is a modifier.
                    m1_2.a(jb.a_2.I(2131165370, composer), null, null, 0L, composer, 56, 12);
                } else {
                    // This else branch, which calls U and nothing else, is the same in all thirty
                    // cases.
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                k0.r_2 composer2 = (k0.r_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // Among the m1_2.a calls without a modifier, only case 1 passes a string as
                    // the second argument, so its first mask is 8 rather than 56. Case 10 shows
                    // the same string id alone through I4_2.b.
                    m1_2.a(jb.a_2.I(2131165316, composer2), k4.g_2.g0(2131820714, composer2), null, 0L, composer2, 8, 12);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                k0.r_2 composer3 = (k0.r_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    m1_2.a(jb.a_2.I(2131165471, composer3), null, null, 0L, composer3, 56, 12);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                k0.r_2 composer4 = (k0.r_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if (composer4.R(changed4 & 1, (changed4 & 3) != 2)) {
                    m1_2.a(jb.a_2.I(2131165470, composer4), null, null, 0L, composer4, 56, 12);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 4:
                k0.r_2 composer5 = (k0.r_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if (composer5.R(changed5 & 1, (changed5 & 3) != 2)) {
                    // Case 4's jb.a_2.I id appears again in case 17, there with a string and a
                    // modifier, and once more unchanged in case 26.
                    m1_2.a(jb.a_2.I(2131165414, composer5), null, null, 0L, composer5, 56, 12);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 5:
                k0.r_2 composer6 = (k0.r_2) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if (composer6.R(changed6 & 1, (changed6 & 3) != 2)) {
                    // The I4_2.b calls in this switch differ only in the composer and the string
                    // id from k4.g_2.g0, and all end in 262142. A new text case therefore needs
                    // only a copy of this call with a different id.
                    I4_2.b(k4.g_2.g0(2131820718, composer6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                k0.r_2 composer7 = (k0.r_2) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if (composer7.R(changed7 & 1, (changed7 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820717, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 7:
                k0.r_2 composer8 = (k0.r_2) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                if (composer8.R(changed8 & 1, (changed8 & 3) != 2)) {
                    // Case 7 repeats case 3 exactly, as case 12 repeats case 0 and case 26 repeats
                    // case 4. Editing one case of a pair leaves the other unchanged.
                    m1_2.a(jb.a_2.I(2131165470, composer8), null, null, 0L, composer8, 56, 12);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 8:
                k0.r_2 composer9 = (k0.r_2) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                if (composer9.R(changed9 & 1, (changed9 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820708, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            case 9:
                k0.r_2 composer10 = (k0.r_2) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                if (composer10.R(changed10 & 1, (changed10 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820709, composer10), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.U();
                }
                return Unit.INSTANCE;
            case 10:
                k0.r_2 composer11 = (k0.r_2) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                if (composer11.R(changed11 & 1, (changed11 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820714, composer11), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            case 11:
                k0.r_2 composer12 = (k0.r_2) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                if (composer12.R(changed12 & 1, (changed12 & 3) != 2)) {
                    // Cases 11 and 19 show the same string, and so do cases 14 and 18. Case 14's
                    // string is also passed beside a jb.a_2.I value in case 15, as case 8's string
                    // is in case 17.
                    I4_2.b(k4.g_2.g0(2131820715, composer12), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            case 12:
                k0.r_2 composer13 = (k0.r_2) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                if (composer13.R(changed13 & 1, (changed13 & 3) != 2)) {
                    m1_2.a(jb.a_2.I(2131165370, composer13), null, null, 0L, composer13, 56, 12);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            case 13:
                k0.r_2 composer14 = (k0.r_2) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                if (composer14.R(changed14 & 1, (changed14 & 3) != 2)) {
                    m1_2.a(jb.a_2.I(2131165497, composer14), null, null, 0L, composer14, 56, 12);
                } else {
                    composer14.U();
                }
                return Unit.INSTANCE;
            case 14:
                k0.r_2 composer15 = (k0.r_2) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                if (composer15.R(changed15 & 1, (changed15 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820710, composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            case 15:
                k0.r_2 composer16 = (k0.r_2) composerArg;
                int changed16 = ((Number) changedArg).intValue();
                if (composer16.R(changed16 & 1, (changed16 & 3) != 2)) {
                    // Cases 15, 17 and 20 pass C0_2.h(y0.o_2.b, D_2.e) as the third argument, so
                    // their last mask is 8 instead of the 12 used where that argument is null.
                    m1_2.a(jb.a_2.I(2131165420, composer16), k4.g_2.g0(2131820710, composer16), C0_2.h(y0.o_2.b, D_2.e), 0L, composer16, 8, 8);
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
            case 16:
                k0.r_2 composer17 = (k0.r_2) composerArg;
                int changed17 = ((Number) changedArg).intValue();
                if (composer17.R(changed17 & 1, (changed17 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820707, composer17), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.U();
                }
                return Unit.INSTANCE;
            case 17:
                k0.r_2 composer18 = (k0.r_2) composerArg;
                int changed18 = ((Number) changedArg).intValue();
                if (composer18.R(changed18 & 1, (changed18 & 3) != 2)) {
                    m1_2.a(jb.a_2.I(2131165414, composer18), k4.g_2.g0(2131820708, composer18), C0_2.h(y0.o_2.b, D_2.e), 0L, composer18, 8, 8);
                } else {
                    composer18.U();
                }
                return Unit.INSTANCE;
            case 18:
                k0.r_2 composer19 = (k0.r_2) composerArg;
                int changed19 = ((Number) changedArg).intValue();
                if (composer19.R(changed19 & 1, (changed19 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820710, composer19), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.U();
                }
                return Unit.INSTANCE;
            case 19:
                k0.r_2 composer20 = (k0.r_2) composerArg;
                int changed20 = ((Number) changedArg).intValue();
                if (composer20.R(changed20 & 1, (changed20 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820715, composer20), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.U();
                }
                return Unit.INSTANCE;
            case 20:
                k0.r_2 composer21 = (k0.r_2) composerArg;
                int changed21 = ((Number) changedArg).intValue();
                if (composer21.R(changed21 & 1, (changed21 & 3) != 2)) {
                    // Case 20 reuses case 13's jb.a_2.I id but adds the modifier, so its masks are
                    // 56 and 8: the second argument is null and the third is not.
                    m1_2.a(jb.a_2.I(2131165497, composer21), null, C0_2.h(y0.o_2.b, D_2.e), 0L, composer21, 56, 8);
                } else {
                    composer21.U();
                }
                return Unit.INSTANCE;
            case 21:
                k0.r_2 composer22 = (k0.r_2) composerArg;
                int changed22 = ((Number) changedArg).intValue();
                if (composer22.R(changed22 & 1, (changed22 & 3) != 2)) {
                    // Cases 21, 22, 23, 25 and 28 each use a string id that appears in no other
                    // case.
                    I4_2.b(k4.g_2.g0(2131820725, composer22), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.U();
                }
                return Unit.INSTANCE;
            case 22:
                k0.r_2 composer23 = (k0.r_2) composerArg;
                int changed23 = ((Number) changedArg).intValue();
                if (composer23.R(changed23 & 1, (changed23 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820726, composer23), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.U();
                }
                return Unit.INSTANCE;
            case 23:
                k0.r_2 composer24 = (k0.r_2) composerArg;
                int changed24 = ((Number) changedArg).intValue();
                if (composer24.R(changed24 & 1, (changed24 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820724, composer24), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.U();
                }
                return Unit.INSTANCE;
            case 24:
                k0.r_2 composer25 = (k0.r_2) composerArg;
                int changed25 = ((Number) changedArg).intValue();
                if (composer25.R(changed25 & 1, (changed25 & 3) != 2)) {
                    // Case 24 and default each pass a jb.a_2.I id used nowhere else in the switch,
                    // with the usual masks 56 and 12.
                    m1_2.a(jb.a_2.I(2131165559, composer25), null, null, 0L, composer25, 56, 12);
                } else {
                    composer25.U();
                }
                return Unit.INSTANCE;
            case 25:
                k0.r_2 composer26 = (k0.r_2) composerArg;
                int changed26 = ((Number) changedArg).intValue();
                if (composer26.R(changed26 & 1, (changed26 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820651, composer26), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.U();
                }
                return Unit.INSTANCE;
            case 26:
                k0.r_2 composer27 = (k0.r_2) composerArg;
                int changed27 = ((Number) changedArg).intValue();
                if (composer27.R(changed27 & 1, (changed27 & 3) != 2)) {
                    m1_2.a(jb.a_2.I(2131165414, composer27), null, null, 0L, composer27, 56, 12);
                } else {
                    composer27.U();
                }
                return Unit.INSTANCE;
            case 27:
                k0.r_2 composer28 = (k0.r_2) composerArg;
                int changed28 = ((Number) changedArg).intValue();
                if (composer28.R(changed28 & 1, (changed28 & 3) != 2)) {
                    // Case 27 is the only one that calls I4_2.c. The string from k4.g_2.g0 is
                    // first passed to I0.j_2.a with mask 6 to get the j1.g_2 value.
                    String label = k4.g_2.g0(2131820719, composer28);
                    j1.g_2 annotated = I0.j_2.a(label, null, composer28, 6);
                    // The style is field k of the b5_2 value that composer28.j returns for key
                    // c5_2.a, so it is read again each time this case runs rather than stored in
                    // the object.
                    Z_2 style = ((b5_2) composer28.j(c5_2.a)).k;
                    // I.c.w(C0_2.a, 16) goes in as the second argument with mask 48. The last
                    // mask, 262140, differs from the 262142 used in the I4_2.b calls only in the
                    // bit of value 2.
                    I4_2.c(annotated, I.c.w(C0_2.a, 16), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer28, 48, 0, 262140);
                } else {
                    composer28.U();
                }
                return Unit.INSTANCE;
            case 28:
                k0.r_2 composer29 = (k0.r_2) composerArg;
                int changed29 = ((Number) changedArg).intValue();
                if (composer29.R(changed29 & 1, (changed29 & 3) != 2)) {
                    I4_2.b(k4.g_2.g0(2131820727, composer29), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.U();
                }
                return Unit.INSTANCE;
            // default takes every variant outside 0 to 28, so an unexpected value still makes this
            // branch's m1_2.a call instead of throwing.
            default:
                k0.r_2 composer30 = (k0.r_2) composerArg;
                int changed30 = ((Number) changedArg).intValue();
                if (composer30.R(changed30 & 1, (changed30 & 3) != 2)) {
                    m1_2.a(jb.a_2.I(2131165562, composer30), null, null, 0L, composer30, 56, 12);
                } else {
                    composer30.U();
                }
                return Unit.INSTANCE;
        }
    }
}
