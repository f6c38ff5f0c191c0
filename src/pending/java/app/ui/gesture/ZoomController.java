/*
 * Holds zoom state: animatables for scale and the X and Y offsets, the size last passed to setSize
 * (lastOffset), a content size derived from it (offset) and a tracker object in mutatorMutex.a.
 * computeFlingOffset and calculateBounds both read lastOffset and offset, so they depend on
 * setSize having run; until then both are zero. Positions and sizes are packed longs with X or
 * width float bits in the high 32 bits and Y or height bits in the low 32.
 */
package app.ui.gesture;

import A.z_2;

import z3.j_2;

public final class ZoomController {
    public final z_2 spec;
    public final A.d_2 scaleAnimatable;
    public final A.d_2 offsetXAnimatable;
    public final A.d_2 offsetYAnimatable;
    public long lastOffset;
    public long offset;
    public final j_2 mutatorMutex;

    public ZoomController(z_2 spec) {
        this.spec = spec;
        A.d_2 scale = A.e_2.a(1.0f);
        // Scale starts at 1.0 with 0.9 and 5.0 passed to i, the same figures FlingAnimation uses
        // for its limits.
        scale.i(0.9f, 5.0f);
        this.scaleAnimatable = scale;
        this.offsetXAnimatable = A.e_2.a(0.0f);
        this.offsetYAnimatable = A.e_2.a(0.0f);
        this.lastOffset = 0L;
        this.offset = 0L;
        this.mutatorMutex = new j_2(14);
    }

    /**
     * Returns current offset plus pan j2 plus a shift per axis of half the size change minus that
     * change scaled by anchor over current size. Example: current and target widths 1000 and 2000,
     * lastOffset width 1000, offsetX 0 and j.x 250 give widthDelta 1000, anchorX 250, shiftX 500 −
     * 250 = 250, so newX is 250 plus the pan's X.
     */
    public static final long computeFlingOffset(ZoomController zoomController, float f, long j, long j2) {
        long currentSize = E0.e_2.f(zoomController.offset, zoomController.getScale());
        long targetSize = E0.e_2.f(zoomController.offset, f);
        float targetWidth = Float.intBitsToFloat((int) (targetSize >> 32));
        int currentWidthBits = (int) (currentSize >> 32);
        float widthDelta = targetWidth - Float.intBitsToFloat(currentWidthBits);
        float targetHeight = Float.intBitsToFloat((int) (targetSize & 4294967295L));
        int currentHeightBits = (int) (currentSize & 4294967295L);
        float heightDelta = targetHeight - Float.intBitsToFloat(currentHeightBits);
        float positionX = Float.intBitsToFloat((int) (j >> 32));
        A.d_2 offsetX = zoomController.offsetXAnimatable;
        float relativeX = positionX - ((Number) offsetX.e()).floatValue();
        // The anchor is half of current width minus lastOffset width, plus j.x minus the current X
        // offset; Y below follows the same rule.
        float anchorX = (Float.intBitsToFloat(currentWidthBits) - Float.intBitsToFloat((int) (zoomController.lastOffset >> 32))) * 0.5f + relativeX;
        float positionY = Float.intBitsToFloat((int) (j & 4294967295L));
        A.d_2 offsetY = zoomController.offsetYAnimatable;
        float relativeY = positionY - ((Number) offsetY.e()).floatValue();
        float anchorY = (Float.intBitsToFloat(currentHeightBits) - Float.intBitsToFloat((int) (zoomController.lastOffset & 4294967295L))) * 0.5f + relativeY;
        // A zero current width or height makes these float divisions yield NaN or infinity instead
        // of throwing.
        float shiftX = widthDelta * 0.5f - widthDelta * anchorX / Float.intBitsToFloat(currentWidthBits);
        float shiftY = 0.5f * heightDelta - heightDelta * anchorY / Float.intBitsToFloat(currentHeightBits);
        float currentX = ((Number) offsetX.e()).floatValue();
        float newX = Float.intBitsToFloat((int) (j2 >> 32)) + currentX + shiftX;
        float currentY = ((Number) offsetY.e()).floatValue();
        float newY = Float.intBitsToFloat((int) (j2 & 4294967295L)) + currentY + shiftY;
        long xBits = Float.floatToRawIntBits(newX);
        // X goes into the high 32 bits; masking Y to 32 bits stops a negative Y from
        // sign-extending over X.
        return Float.floatToRawIntBits(newY) & 4294967295L | xBits << 32;
    }

    /**
     * Returns a rectangle symmetric about zero whose half-extent per axis is half of how far the
     * scaled size exceeds lastOffset, floored at 0. Example: scaled width 1500 over a lastOffset
     * width of 1000 gives X limits −250 and 250, while a scaled width of 800 gives 0 and 0.
     */
    public final E0.c calculateBounds(float f) {
        long scaledSize = E0.e_2.f(this.offset, f);
        float maxX = Math.max(Float.intBitsToFloat((int) (scaledSize >> 32)) - Float.intBitsToFloat((int) (this.lastOffset >> 32)), 0.0f) / 2.0f;
        float maxY = Math.max(Float.intBitsToFloat((int) (scaledSize & 4294967295L)) - Float.intBitsToFloat((int) (this.lastOffset & 4294967295L)), 0.0f) / 2.0f;
        return new E0.c(-maxX, -maxY, maxX, maxY);
    }

    public final float getScale() {
        return ((Number) this.scaleAnimatable.e()).floatValue();
    }

    /**
     * Stores j as lastOffset and derives offset from it; when E0.e_2.a(j, 0L) holds, offset
     * becomes 0L.
     */
    public final void setSize(long j) {
        // An unspecified size is treated as zero
        if (j == 9205357640488583168L) {
            j = 0;
        }
        this.lastOffset = j;
        if (E0.e_2.a(j, 0L)) {
            this.offset = 0L;
        } else if (E0.e_2.a(0L, 0L)) {
            this.offset = this.lastOffset;
        } else {
            this.offset = (Float.intBitsToFloat((int) 0) / Float.intBitsToFloat((int) 0) > Float.intBitsToFloat((int) (this.lastOffset >> 32)) / Float.intBitsToFloat((int) (this.lastOffset & 4294967295L))) ? E0.e_2.f(0L, Float.intBitsToFloat((int) (this.lastOffset >> 32)) / Float.intBitsToFloat((int) 0)) : E0.e_2.f(0L, Float.intBitsToFloat((int) (this.lastOffset & 4294967295L)) / Float.intBitsToFloat((int) 0));
        }
    }
}
