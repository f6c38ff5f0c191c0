/*
 * Holds a kind and five untyped slots, and on invoke casts the slots back to the types its
 * constructors stored before emitting one screen part. Kinds 0 and 1 wrap content in s0.i_2.d slot
 * lambdas for d0.u_2.b, kinds 2 and 3 call CommentItem and CommentOptionsMenu, kind 4 builds a
 * node inline around form content, and any other kind hands five content lambdas to d0.z1_2.b. A
 * slot filled with the wrong type fails only at its cast inside invoke, with ClassCastException.
 */
package app.reader.compose;

import app.animation.SlotContentLambda;
import app.collection2.CollectionScreenUiState;
import app.comments.ui.CommentAction;
import app.comments.ui.CommentsScreensKt;
import app.lambdas.ViewModelStateCallback;
import app.model.Comment;
import app.model.User;

public final class ScreenContentLambda implements hb.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ScreenContentLambda(app.compose.screens2.S0_2 ts, ReaderUiState rs, g9.b_2 rd,
            k0.Y_2 lm, k0.Y_2 em) {
        kind = 0;
        first = ts;
        second = rs;
        third = rd;
        fourth = lm;
        fifth = em;
    }

    /**
     * Kind 1 puts extra in third, not in fourth, and case 1 reads mlC from third.
     */
    public ScreenContentLambda(CollectionScreenUiState cs, g9.b_2 rd,
            k0.Y_2 lm, k0.Y_2 em, k0.Y_2 extra) {
        kind = 1;
        first = cs;
        second = rd;
        fourth = lm;
        fifth = em;
        third = extra;
    }

    /**
     * kind takes the value of off, so the caller decides between case 2, case 3 and default. For
     * off = 2 the slots are read as a modifier, a Comment and three hb.a_2 callbacks, and for off
     * = 3 as Comment, CommentAction, User, hb.a_2 and hb.c.
     */
    public ScreenContentLambda(Object rs2, Object rd2, Object extra, Sa.e_2 saver,
            Sa.e_2 listVal, int anchor, int off) {
        kind = off;
        first = rs2;
        second = rd2;
        third = extra;
        fourth = saver;
        fifth = listVal;
    }

    // Box content: modifier observed through a remembered state callback, then the form content and the save slot.
    public ScreenContentLambda(y0.r_2 modifier, k0.Y_2 snackbarState,
            s0.d_2 formContent, X.c scope, hb.a_2 onSave) {
        // The slot order differs from the parameter order: modifier goes to first, formContent to
        // second, scope to third, snackbarState to fourth and onSave to fifth, matching the casts
        // in case 4.
        kind = 4;
        first = modifier;
        fourth = snackbarState;
        second = formContent;
        third = scope;
        fifth = onSave;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                app.compose.screens2.S0_2 os = (app.compose.screens2.S0_2) first;
                ReaderUiState us = (ReaderUiState) second;
                g9.b_2 ds = (g9.b_2) third;
                k0.Y_2 mlA = (k0.Y_2) fourth;
                k0.Y_2 mlB = (k0.Y_2) fifth;
                k0.r_2 chg = (k0.r_2) composer;
                int k = ((Integer) changed).intValue();
                // R gets (k & 1, (k & 3) != 2), and the SlotContentLambda and TopBarActions
                // objects are built only when it returns true; for example changed = 6 gives R(0,
                // false) and U runs.
                if (chg.R(k & 1, (k & 3) != 2)) {
                    d0.u_2.b(
                        s0.i_2.d(-1749731730, new SlotContentLambda(us, 7), chg),
                        null,
                        s0.i_2.d(1575345068, new SlotContentLambda(ds, 6), chg),
                        s0.i_2.d(736037795, new TopBarActions(mlA, mlB, 0), chg),
                        0.0F,
                        null,
                        null,
                        os,
                        chg, 3462, 114);
                } else {
                    chg.U();
                }
                break;
            }
            case 1: {
                CollectionScreenUiState cs = (CollectionScreenUiState) first;
                g9.b_2 ds = (g9.b_2) second;
                k0.Y_2 mlA = (k0.Y_2) fourth;
                k0.Y_2 mlB = (k0.Y_2) fifth;
                k0.Y_2 mlC = (k0.Y_2) third;
                k0.r_2 c = (k0.r_2) composer;
                int k = ((Integer) changed).intValue();
                if (c.R(k & 1, (k & 3) != 2)) {
                    // Unlike case 0, this call passes null in the eighth position and 242 as the
                    // last int, and its third slot uses app.compose.screens.ScreenContentLambda
                    // rather than TopBarActions.
                    d0.u_2.b(
                        s0.i_2.d(-1806458860, new SlotContentLambda(cs, 13), c),
                        null,
                        s0.i_2.d(-182239022, new SlotContentLambda(ds, 14), c),
                        s0.i_2.d(1452389513, new app.compose.screens.ScreenContentLambda(mlA, mlB, mlC, 2), c),
                        0.0F,
                        null, null,
                        null, c, 3462, 242);
                } else {
                    c.U();
                }
                break;
            }
            case 2: {
                y0.r_2 modifier = (y0.r_2) first;
                Comment comment = (Comment) second;
                hb.a_2 onEditClick = (hb.a_2) third;
                hb.a_2 onDeleteClick = (hb.a_2) fourth;
                hb.a_2 onOptionsClick = (hb.a_2) fifth;
                k0.r_2 c = (k0.r_2) composer;
                int intChanged = ((Integer) changed).intValue();
                // Cases 2 and 3 call their composables without the R check; case 2 passes G(1) and
                // case 3 passes G(3073).
                CommentsScreensKt.CommentItem(modifier, comment, onEditClick, onDeleteClick, onOptionsClick,
                        (k0.r_2) composer, k0.h_2.G(1));
                break;
            }
            case 3: {
                Comment comment = (Comment) first;
                CommentAction action = (CommentAction) second;
                User currentUser = (User) third;
                hb.a_2 onDismiss = (hb.a_2) fourth;
                hb.c onActionSelected = (hb.c) fifth;
                k0.r_2 c = (k0.r_2) composer;
                int intChanged = ((Integer) changed).intValue();
                CommentsScreensKt.CommentOptionsMenu(comment, action, currentUser, onDismiss, onActionSelected,
                        (k0.r_2) composer, k0.h_2.G(3073));
                break;
            }
            case 4: {
                y0.r_2 modifier2 = (y0.r_2) first;
                k0.Y_2 snackbarState = (k0.Y_2) fourth;
                s0.d_2 formContent = (s0.d_2) second;
                X.c scope = (X.c) third;
                hb.a_2 onSave2 = (hb.a_2) fifth;
                k0.r_2 c2 = (k0.r_2) composer;
                int intValue = ((Integer) changed).intValue();
                if (!c2.R(intValue & 1, (intValue & 3) != 2)) { c2.U(); break; }
                {
                    // A new ViewModelStateCallback is created and given to c2.k0 only when c2.M()
                    // returns the k0.m_2.a marker; otherwise the object that M returned is used as
                    // it is.
                    Object scrollVal = c2.M();
                    if (scrollVal == k0.m_2.a) {
                        // Remembered callback that writes into the captured state.
                        scrollVal = new ViewModelStateCallback(snackbarState, 8);
                        c2.k0(scrollVal);
                    }
                    // The wrapped modifier from W0.z_2.m, not the original one, is what y0.a_2.c
                    // receives below.
                    modifier2 = W0.z_2.m(modifier2, (hb.c) scrollVal);
                }
                W0.Q_2 colMeasure = I.p_2.d(y0.c.a, true);
                // cp is folded to an int by XOR of its high and low 32 bits; for example cp = 2^32
                // + 2 gives 1 ^ 2 = 3.
                long cp = c2.T; int ch = (int)(cp ^ cp >>> 32); k0.m0_2 cc = c2.l();
                y0.r_2 cm = y0.a_2.c(c2, modifier2);
                Y0.h_2.D8.getClass();
                Y0.f_2 nodeFactory = Y0.g_2.b;
                // The node runs d0, then k(nodeFactory) when S is true or n0 otherwise, then five
                // k0.h_2 setters; the form content and the save slot are emitted between those
                // setters and the closing q(true).
                c2.d0(); if (c2.S) { c2.k(nodeFactory); } else { c2.n0(); }
                k0.h_2.D(Y0.g_2.f, colMeasure, c2);
                k0.h_2.D(Y0.g_2.e, cc, c2);
                k0.h_2.v(c2, ch, Y0.g_2.g);
                k0.h_2.z(c2, Y0.g_2.h);
                k0.h_2.D(Y0.g_2.d, cm, c2);
                formContent.invoke(c2, (Object) 0);
                scope.b(onSave2, c2, 6);
                c2.q(true);
                break;
            }
            default: {
                hb.e_2 firstContent = (hb.e_2) first;
                hb.e_2 secondContent = (hb.e_2) second;
                s0.d_2 thirdContent = (s0.d_2) third;
                hb.e_2 fourthContent = (hb.e_2) fourth;
                hb.e_2 fifthContent = (hb.e_2) fifth;
                k0.r_2 c = (k0.r_2) composer;
                int intChanged = ((Integer) changed).intValue();
                // Default passes the five slots in first-to-fifth order with G(385), and only the
                // third is cast to s0.d_2.
                d0.z1_2.b(firstContent, secondContent, thirdContent, fourthContent, fifthContent,
                        (k0.r_2) composer, k0.h_2.G(385));
                break;
            }
        }
        return Sa.A_2.a;
    }
}
