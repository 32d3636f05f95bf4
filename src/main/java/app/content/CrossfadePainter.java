/*
 * Blends two painters over durationMillis of system uptime, drawing fromPainter with falling or
 * constant alpha and toPainter with rising alpha. The clock starts on the first onDraw rather than
 * at construction, and each unfinished draw bumps invalidationCounter. Once the elapsed fraction
 * reaches 1, fromPainter is released and later draws show only toPainter. applyAlpha and
 * applyColorFilter feed state that every draw reads.
 */
package app.content;

import android.os.SystemClock;

import h2.Size;
import i2.ColorFilter;
import app.compose2.k1_2;
import app.compose2.m1_2;
import app.compose2.r1_2;
import k2.DrawScope;
import app.rewards.image.Painter;

import z2.ContentScale;

public final class CrossfadePainter extends Painter {
    public final ContentScale contentScale;
    public final int durationMillis;
    public final boolean fadeIn;
    public final k1_2 alphaAnimatable;
    public final r1_2 colorFilterState;
    public final m1_2 invalidationCounter;

    public Painter fromPainter;
    public boolean isFinished;
    public long startTimeMillis;
    public final Painter toPainter;

    public CrossfadePainter(Painter fromPainter, Painter toPainter, ContentScale contentScale, int durationMillis, boolean fadeIn) {
        this.fromPainter = fromPainter;
        this.toPainter = toPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.fadeIn = fadeIn;
        this.invalidationCounter = new m1_2(0);
        // -1 means the crossfade has not started yet; onDraw replaces it with the first frame's
        // uptime.
        this.startTimeMillis = -1L;
        this.alphaAnimatable = new k1_2(1.0f);
        this.colorFilterState = k1.g_2.mutableStateOf(null);
    }

    @Override // app.rewards.image.Painter
    public final long getIntrinsicSize() {
        long fromSize;
        Painter fromPainter = this.fromPainter;
        // A null painter counts as size 0L, which is not the unspecified value, so it adds zero to
        // both maxima. Only an unspecified size on either side makes the result unspecified.
        long toSize = 0L;
        if (fromPainter != null) {
            fromSize = fromPainter.getIntrinsicSize();
        } else {
            Size.Companion.getClass();
            fromSize = 0L;
        }
        Painter toPainter = this.toPainter;
        if (toPainter != null) {
            toSize = toPainter.getIntrinsicSize();
        } else {
            Size.Companion.getClass();
        }
        Size.Companion.getClass();
        // 9205357640488583168L is the packed form of an unspecified size
        if (fromSize != 9205357640488583168L && toSize != 9205357640488583168L) {
            // Example: sizes 100x40 and 60x80 give 100x80.
            return t5.b_2.m(Math.max(Size.getWidth(fromSize), Size.getWidth(toSize)), Math.max(Size.getHeight(fromSize), Size.getHeight(toSize)));
        }
        return 9205357640488583168L;
    }

    @Override // app.rewards.image.Painter
    public final void applyAlpha(float alpha) {
        this.alphaAnimatable.setFloatValue(alpha);
    }

    @Override // app.rewards.image.Painter
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilterState.setValue(colorFilter);
    }

    @Override // app.rewards.image.Painter
    public final void onDraw(DrawScope drawScope) {
        boolean finished = this.isFinished;
        k1_2 alphaState = this.alphaAnimatable;
        Painter toPainter = this.toPainter;
        if (finished) {
            drawPainter(drawScope, toPainter, alphaState.getFloatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1L) {
            this.startTimeMillis = uptimeMillis;
        }
        // Example: a start at 1000, a current time of 1150 and a durationMillis of 300 give
        // percent 0.5. With alpha 1, toPainter draws at 0.5, and fromPainter draws at 0.5 when
        // fadeIn is set, otherwise at 1.
        float percent = (float) (uptimeMillis - this.startTimeMillis) / this.durationMillis;
        float clamp = sq.n_2.coerceIn(percent, 0.0f, 1.0f);
        float endAlpha = alphaState.getFloatValue() * clamp;
        float startAlpha = this.fadeIn ? alphaState.getFloatValue() - endAlpha : alphaState.getFloatValue();
        // isFinished uses the unclamped percent, so a late frame past the end also finishes the
        // fade.
        this.isFinished = percent >= 1.0f;
        drawPainter(drawScope, this.fromPainter, startAlpha);
        drawPainter(drawScope, toPainter, endAlpha);
        if (this.isFinished) {
            // Once fromPainter is released, the finished path above never draws it again.
            this.fromPainter = null;
            return;
        }
        m1_2 counter = this.invalidationCounter;
        // The counter rises only while the fade is in progress.
        counter.setIntValue(counter.getIntValue() + 1);
    }

    public final void drawPainter(DrawScope drawScope, Painter painter, float alpha) {
        // A null painter, or an alpha of zero or below, draws nothing.
        if (painter != null && !(alpha <= 0.0f)) {
            long size = drawScope.getSize();
            long intrinsicSize = painter.getIntrinsicSize();
            Size.Companion.getClass();
            long drawSize;
            // Falls back to the draw area when either size is unspecified or empty. Otherwise the
            // intrinsic size is scaled by contentScale, so 100x50 with a factor of 2 becomes
            // 200x100.
            if (intrinsicSize == 9205357640488583168L || Size.isEmpty(intrinsicSize) || size == 9205357640488583168L || Size.isEmpty(size)) {
                drawSize = size;
            } else {
                drawSize = z2.b0_2.times(intrinsicSize, this.contentScale.computeScaleFactor(intrinsicSize, size));
            }
            r1_2 colorFilter = this.colorFilterState;
            // An unspecified or empty draw area is drawn without the centering offsets.
            if (size == 9205357640488583168L || Size.isEmpty(size)) {
                painter.draw(drawScope, drawSize, alpha, (ColorFilter) colorFilter.getValue());
                return;
            }
            float divisor = 2;
            // Example: a 200x200 area holding a 200x100 drawing gives offsets of 0 and 50.
            float horizontal = (Size.getWidth(size) - Size.getWidth(drawSize)) / divisor;
            float vertical = (Size.getHeight(size) - Size.getHeight(drawSize)) / divisor;
            ((mc.e_2) drawScope.getDrawContext().transform).n(horizontal, vertical, horizontal, vertical);
            painter.draw(drawScope, drawSize, alpha, (ColorFilter) colorFilter.getValue());
            // The same transform call runs again with the negated offsets, matching the call made
            // before drawing.
            mc.e_2 transform = (mc.e_2) drawScope.getDrawContext().transform;
            float negativeHorizontal = -horizontal;
            float negativeVertical = -vertical;
            transform.n(negativeHorizontal, negativeVertical, negativeHorizontal, negativeVertical);
        }
    }
}
