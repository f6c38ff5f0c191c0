/*
 * Animates a ZoomController toward a requested scale around a centroid: it derives a scale from
 * targetScale with W9.c.p, 1.0 and 5.0, computes the matching offset with computeFlingOffset and
 * zero pan, runs each axis of that offset through W9.c.p with its calculateBounds limits, and
 * hands the X, Y and scale animations, all sharing animationSpec, to the scope given at creation.
 * create and invoke work as in FlingAnimation.
 */
package app.ui.gesture;

import A.L0_2;
import A.s0_2;

import Sa.A_2;

import sb.D_2;
import sb.F_2;

public final class ScaleAnimation extends Ya.i_2 implements hb.e_2 {
    public Object scope;
    public final float targetScale;
    public final ZoomController controller;
    public final long centroid;
    public final s0_2 animationSpec;

    public ScaleAnimation(float f, ZoomController zoomController, long j, s0_2 spec, Wa.c completion) {
        super(2, completion);
        this.targetScale = f;
        this.controller = zoomController;
        this.centroid = j;
        this.animationSpec = spec;
    }

    @Override
    public final Wa.c create(Object obj, Wa.c completion) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(this.targetScale, this.controller, this.centroid, this.animationSpec, completion);
        scaleAnimation.scope = obj;
        return scaleAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ScaleAnimation scaleAnimation = (ScaleAnimation) create((D_2) obj, (Wa.c) completion);
        A_2 unit = A_2.a;
        scaleAnimation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D_2 coroutineScope = (D_2) this.scope;
        Xa.a_2 coroutineSuspended = Xa.a_2.COROUTINE_SUSPENDED;
        ac.b_2.J(obj);
        // Unlike FlingAnimation the lower figure is fixed at 1.0, with no allowUnderscale option.
        float scale = W9.c.p(this.targetScale, 1.0f, 5.0f);
        // Pan is 0L, so the offset holds only the anchor-based shift from the scale change.
        long offset = ZoomController.computeFlingOffset(this.controller, scale, this.centroid, 0L);
        E0.c bounds = this.controller.calculateBounds(scale);
        // The packed offset keeps X in the high 32 bits and Y in the low 32 as float bits; the
        // 4294967295L mask below extracts Y.
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        s0_2 spec = this.animationSpec;
        float targetX = W9.c.p(offsetX, bounds.a, bounds.c);
        ZoomController zoomController = this.controller;
        F_2.C(coroutineScope, null, null, new AxisOffsetAnimation(zoomController, targetX, spec, bounds, null, 0), 3);
        F_2.C(coroutineScope, null, null, new AxisOffsetAnimation(zoomController, W9.c.p(Float.intBitsToFloat((int) (offset & 4294967295L)), bounds.b, bounds.d), spec, bounds, null, 1), 3);
        // No tracker is touched here, unlike FlingAnimation.
        F_2.C(coroutineScope, null, null, new L0_2(this.controller, scale, spec, null, 2), 3);
        return A_2.a;
    }
}
