/*
 * Sizes and draws a painter as a modifier node. measure runs the incoming constraints through
 * modifyConstraints, which picks a target size from the painter's intrinsic size and the
 * constraints, then scales it with computeScaledSize; the child is measured with the result. draw
 * scales the painter to the draw area, places it using alignment, draws it, and then draws the
 * node's content. The four intrinsic-size overrides follow the same path, and fall back to the
 * measurable when the painter's intrinsic size is unspecified.
 */
package app.content;

import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier;

import b3.DrawModifierNode;
import b3.LayoutModifierNode;
import b3.LayoutNodeDrawScope;

import h2.Size;
import i2.ColorFilter;
import k2.CanvasDrawScope;
import y3.Constraints;

import z2.ContentScale;
import z2.MeasureResult;
import z2.MeasureScope;
import z2.Measurable;
import z2.Placeable;
import z2.ScaleFactor;

public final class PainterNode extends Modifier.Node implements DrawModifierNode, LayoutModifierNode {
    /**
     * painter, alignment and contentScale are used without null checks in measure and draw, so
     * they must be set before either runs.
     */
    public PainterSource painter;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    @Override // app.ui.modifier.Modifier.Node
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    /**
     * An empty source size returns zero. An unspecified intrinsic size or a non-finite scale
     * factor returns the source unchanged.
     */
    public final long computeScaledSize(long sourceSize) {
        if (Size.isEmpty(sourceSize)) {
            Size.Companion.getClass();
            return 0L;
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        Size.Companion.getClass();
        // 9205357640488583168L is the packed form of an unspecified size
        if (intrinsicSize != 9205357640488583168L) {
            float intrinsicWidth = Size.getWidth(intrinsicSize);
            // A non-finite intrinsic dimension is replaced by the matching source dimension before
            // scaling.
            float width = Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth) ? Size.getWidth(sourceSize) : intrinsicWidth;
            float intrinsicHeight = Size.getHeight(intrinsicSize);
            long packSize = t5.b_2.m(width, Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight) ? Size.getHeight(sourceSize) : intrinsicHeight);
            long computeScaleFactor = this.contentScale.computeScaleFactor(packSize, sourceSize);
            ScaleFactor.Companion scaleFactorCompanion = ScaleFactor.Companion;
            // The scale factor packs x as float bits in the high 32 bits and y in the low 32 bits.
            float scaleX = Float.intBitsToFloat((int) (computeScaleFactor >> 32));
            if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
                float scaleY = Float.intBitsToFloat((int) (0xffffffffL & computeScaleFactor));
                if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                    // Example: an intrinsic 100x50, a source of 300x300 and a factor of 3 on both
                    // axes give 300x150.
                    sourceSize = z2.b0_2.times(packSize, computeScaleFactor);
                }
            }
        }
        return sourceSize;
    }

    public final long modifyConstraints(long constraints) {
        boolean hasFixedWidth = Constraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = Constraints.hasFixedHeight(constraints);
        // Constraints that are fixed in both dimensions are returned untouched.
        if (!hasFixedWidth || !hasFixedHeight) {
            int hasBoundedSize = (Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints)) ? 1 : 0;
            long intrinsicSize = this.painter.getIntrinsicSize();
            Size.Companion.getClass();
            if (intrinsicSize != 9205357640488583168L) {
                float width;
                float height;
                // When both axes are bounded and at least one is fixed, the maximums are the
                // starting size. Otherwise each intrinsic dimension is coerced into its min..max
                // range, and a non-finite one becomes the minimum.
                if (hasBoundedSize != 0 && (hasFixedWidth || hasFixedHeight)) {
                    width = Constraints.maxWidth(constraints);
                    height = Constraints.maxHeight(constraints);
                } else {
                    float intrinsicWidth = Size.getWidth(intrinsicSize);
                    float intrinsicHeight = Size.getHeight(intrinsicSize);
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        ya.e_2 pool = LayoutConstants.defaultPool;
                        // Example: an intrinsic width of 600 with a range of 0..400 gives 400.
                        width = sq.n_2.coerceIn(intrinsicWidth, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
                    } else {
                        width = Constraints.minWidth(constraints);
                    }
                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        ya.e_2 pool = LayoutConstants.defaultPool;
                        height = sq.n_2.coerceIn(intrinsicHeight, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
                    } else {
                        height = Constraints.minHeight(constraints);
                    }
                }
                long computeScaledSize = computeScaledSize(t5.b_2.m(width, height));
                float scaledWidth = Size.getWidth(computeScaledSize);
                float scaledHeight = Size.getHeight(computeScaledSize);
                // The scaled dimensions are rounded to ints, passed through y3.c_2.g and y3.c_2.f
                // with the original constraints, and built into the result with Constraints.b.
                return Constraints.b(constraints, y3.c_2.g(oq.c_2.roundToInt(scaledWidth), constraints), 0, y3.c_2.f(oq.c_2.roundToInt(scaledHeight), constraints), 0, 10);
            }
            // With no intrinsic size, bounded constraints use their maximums, and unbounded ones
            // fall through unchanged.
            if (hasBoundedSize != 0) {
                return Constraints.b(constraints, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints), 0, 10);
            }
        }
        return constraints;
    }

    @Override // b3.DrawModifierNode
    public final void draw(LayoutNodeDrawScope drawScope) {
        CanvasDrawScope drawContext = drawScope.canvasDrawScope;
        // Scales against the full draw area, then rounds both sizes to ints so that alignment
        // works on integer sizes.
        long computeScaledSize = computeScaledSize(drawContext.getSize());
        Alignment alignmentValue = this.alignment;
        ya.e_2 defaultResolver = LayoutConstants.defaultPool;
        // rounded width and height packed into one long
        long roundedScaledSize = (long) oq.c_2.roundToInt(Size.getWidth(computeScaledSize)) << 32 | oq.c_2.roundToInt(Size.getHeight(computeScaledSize)) & 0xffffffffL;
        long size = drawContext.getSize();
        long align = alignmentValue.align(roundedScaledSize, (long) oq.c_2.roundToInt(Size.getWidth(size)) << 32 | oq.c_2.roundToInt(Size.getHeight(size)) & 0xffffffffL,
                drawScope.getLayoutDirection());
        // The aligned offset holds x in the high 32 bits and y in the low 32 bits.
        float offsetX = (int) (align >> 32);
        float offsetY = (int) (align & 0xffffffffL);
        ((mc.e_2) drawContext.drawContext.transform).z(offsetX, offsetY);
        // The painter draws between the two transform calls, one with the offset and one with its
        // negation, so drawContent below runs with the transform as it was.
        this.painter.draw(drawScope, computeScaledSize, this.alpha, this.colorFilter);
        ((mc.e_2) drawContext.drawContext.transform).z(-offsetX, -offsetY);
        // Content is drawn after the painter, on top of it.
        drawScope.drawContent();
    }

    @Override // b3.LayoutModifierNode
    public final int T(b3.u0_2 intrinsicMeasureScope, Measurable measurable, int width) {
        long intrinsicSize = this.painter.getIntrinsicSize();
        Size.Companion.getClass();
        if (intrinsicSize != 9205357640488583168L) {
            int intrinsicHeight = measurable.c(Constraints.maxWidth(modifyConstraints(y3.c_2.b(0, width, 0, 0, 13))));
            return Math.max(oq.c_2.roundToInt(Size.getHeight(computeScaledSize(t5.b_2.m(width, intrinsicHeight)))), intrinsicHeight);
        }
        return measurable.c(width);
    }

    @Override // b3.LayoutModifierNode
    public final int t(b3.u0_2 intrinsicMeasureScope, Measurable measurable, int width) {
        long intrinsicSize = this.painter.getIntrinsicSize();
        Size.Companion.getClass();
        if (intrinsicSize != 9205357640488583168L) {
            int intrinsicHeight = measurable.Y(Constraints.maxWidth(modifyConstraints(y3.c_2.b(0, width, 0, 0, 13))));
            return Math.max(oq.c_2.roundToInt(Size.getHeight(computeScaledSize(t5.b_2.m(width, intrinsicHeight)))), intrinsicHeight);
        }
        return measurable.Y(width);
    }

    @Override // b3.LayoutModifierNode
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured with the adjusted constraints, and the placeable's width and
        // height are passed to MeasureScope.E.
        Placeable placeable = measurable.measure(modifyConstraints(constraints));
        return MeasureScope.E(measureScope, placeable.width, placeable.height, new c3.u_2(placeable, 4));
    }

    @Override // b3.LayoutModifierNode
    public final int M(b3.u0_2 intrinsicMeasureScope, Measurable measurable, int height) {
        long intrinsicSize = this.painter.getIntrinsicSize();
        Size.Companion.getClass();
        if (intrinsicSize != 9205357640488583168L) {
            int intrinsicWidth = measurable.x(Constraints.maxHeight(modifyConstraints(y3.c_2.b(0, 0, 0, height, 7))));
            return Math.max(oq.c_2.roundToInt(Size.getWidth(computeScaledSize(t5.b_2.m(intrinsicWidth, height)))), intrinsicWidth);
        }
        return measurable.x(height);
    }

    @Override // b3.LayoutModifierNode
    public final int x(b3.u0_2 intrinsicMeasureScope, Measurable measurable, int height) {
        long intrinsicSize = this.painter.getIntrinsicSize();
        Size.Companion.getClass();
        if (intrinsicSize != 9205357640488583168L) {
            int intrinsicWidth = measurable.v(Constraints.maxHeight(modifyConstraints(y3.c_2.b(0, 0, 0, height, 7))));
            return Math.max(oq.c_2.roundToInt(Size.getWidth(computeScaledSize(t5.b_2.m(intrinsicWidth, height)))), intrinsicWidth);
        }
        return measurable.v(height);
    }
}
