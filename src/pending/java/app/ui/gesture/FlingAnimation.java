/*
 * Turns a stored zoom factor, centroid and pan into a target scale and packed offset for a
 * ZoomController, hands the X, Y and scale animations to the scope given at creation, then either
 * feeds or clears the tracker object held in the controller's mutatorMutex.a. create copies every
 * constructor value into a new instance and stores the scope; invoke does that and runs
 * invokeSuspend once with unit, discarding its result.
 */
package app.ui.gesture;

import Sa.A_2;

import sb.D_2;
import sb.F_2;

public final class FlingAnimation extends Ya.i_2 implements hb.e_2 {
    public Object scope;
    public final boolean allowUnderscale;
    public final ZoomController controller;
    public final float zoom;
    public final long centroid;
    public final long pan;
    public final long uptimeMillis;

    public FlingAnimation(boolean z, ZoomController zoomController, float f, long j, long j2, long j3, Wa.c completion) {
        super(2, completion);
        this.allowUnderscale = z;
        this.controller = zoomController;
        this.zoom = f;
        this.centroid = j;
        this.pan = j2;
        this.uptimeMillis = j3;
    }

    @Override
    public final Wa.c create(Object obj, Wa.c completion) {
        FlingAnimation flingAnimation = new FlingAnimation(this.allowUnderscale, this.controller, this.zoom, this.centroid, this.pan, this.uptimeMillis, completion);
        flingAnimation.scope = obj;
        return flingAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        FlingAnimation flingAnimation = (FlingAnimation) create((D_2) obj, (Wa.c) completion);
        A_2 unit = A_2.a;
        flingAnimation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ZoomController zoomController = this.controller;
        z3.j_2 mutatorMutex = zoomController.mutatorMutex;
        D_2 coroutineScope = (D_2) this.scope;
        Xa.a_2 coroutineSuspended = Xa.a_2.COROUTINE_SUSPENDED;
        ac.b_2.J(obj);
        // Only with allowUnderscale does the lower figure drop below 1.0, matching the 0.9 and 5.0
        // ZoomController passes to scaleAnimatable.i.
        float minScale = this.allowUnderscale ? 0.9f : 1.0f;
        float zoom = this.zoom;
        // Example: a current scale of 2.0 and zoom of 1.5 send 3.0 to W9.c.p together with
        // minScale and 5.0.
        float targetScale = W9.c.p(zoomController.getScale() * zoom, minScale, 5.0f);
        // Offset and bounds are both computed at targetScale rather than the current scale, so the
        // limits given to the animatables match the scale handed to ScaleToAnimation.
        long flingOffset = ZoomController.computeFlingOffset(zoomController, targetScale, this.centroid, this.pan);
        E0.c bounds = zoomController.calculateBounds(targetScale);
        A.d_2 offsetXAnimatable = zoomController.offsetXAnimatable;
        Float minX = new Float(bounds.a);
        float maxX = bounds.c;
        // Each axis's limits go to its animatable before that axis's AxisFlingAnimation reaches
        // F_2.C; a and c are the X limits, b and d the Y limits, as calculateBounds builds them.
        offsetXAnimatable.i(minX, new Float(maxX));
        float minY = bounds.b;
        F_2.C(coroutineScope, null, null, new AxisFlingAnimation(zoomController, flingOffset, null, 0), 3);
        zoomController.offsetYAnimatable.i(new Float(minY), new Float(bounds.d));
        F_2.C(coroutineScope, null, null, new AxisFlingAnimation(zoomController, flingOffset, null, 1), 3);
        F_2.C(coroutineScope, null, null, new ScaleToAnimation(zoomController, targetScale, null, 0), 3);
        // With a zoom factor of exactly 1.0 the uptime and centroid go to the tracker's a; any
        // other factor passes both axes' d to N0 with null, zeroes their e counters and zeroes
        // tracker.a, the same reset ResetAction kind 1 performs.
        if (zoom == 1.0f) {
            ((T0.b_2) mutatorMutex.a).a(this.uptimeMillis, this.centroid);
        } else {
            T0.b_2 tracker = (T0.b_2) mutatorMutex.a;
            T0.e_2 xTracker = (T0.e_2) tracker.b;
            Ta.n.N0(xTracker.d, null);
            xTracker.e = 0;
            T0.e_2 yTracker = (T0.e_2) tracker.c;
            Ta.n.N0(yTracker.d, null);
            yTracker.e = 0;
            tracker.a = 0L;
        }
        return A_2.a;
    }
}
