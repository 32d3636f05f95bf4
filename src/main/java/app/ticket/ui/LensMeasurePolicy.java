/*
 * Layout measure policy that hands measuring to a LensMeasurer and returns a layout whose
 * placement is done by a LensPlacer. Each pass reads the first trigger, measures the children into
 * a fresh map, reads the second trigger, then sizes the layout from the packed result. Variant
 * only picks the number handed to LensPlacer; every branch otherwise runs the same steps.
 */
package app.ticket.ui;

import java.util.LinkedHashMap;
import java.util.List;

import app.compose2.ComposeCallback;

import app.constraint.LensMeasurer;
import app.constraint.MeasureDensity;

import app.ui.unit.LayoutDirection;

import app.ui.layout.BoxMeasureData;
import app.ui.layout.MeasureResult;
import app.ui.layout.MeasureScope;

public final class LensMeasurePolicy implements BoxMeasureData {
    public final int variant;
    /**
     * Read at the start of every measure pass; its value is discarded.
     */
    public final ComposeCallback measureTrigger;
    public final LensMeasurer measurer;
    public final MeasureDensity density;
    /**
     * Read after performMeasure in every pass; its value is discarded.
     */
    public final ComposeCallback layoutTrigger;

    public LensMeasurePolicy(ComposeCallback measureTrigger, LensMeasurer measurer, MeasureDensity density, ComposeCallback layoutTrigger, int variant) {
        this.variant = variant;
        this.measureTrigger = measureTrigger;
        this.measurer = measurer;
        this.density = density;
        this.layoutTrigger = layoutTrigger;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Variants 0 to 3 pass their own number to LensPlacer, and any other value, negative ones
        // included, passes 4.
        switch (this.variant) {
            case 0:
                // A new map per pass keeps entries from an earlier measurement away from this
                // pass's placer. The same instance goes first to performMeasure and then to
                // LensPlacer.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.measureTrigger.getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                MeasureDensity measureDensity = this.density;
                // The constraints j, the scope's layout direction, the density and the measurables
                // all go to the measurer, which may record results into the map.
                long size = this.measurer.performMeasure(j, layoutDirection, measureDensity, list, linkedHashMap);
                this.layoutTrigger.getValue();
                // The long packs width in its high 32 bits and height in its low 32 bits. For
                // example, (300L << 32) | 200 gives a 300 by 200 layout.
                return MeasureScope.layout(measureScope, (int) (size >> 32), (int) (size & 4294967295L), new LensPlacer(this.measurer, list, linkedHashMap, 0));
            case 1:
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                this.measureTrigger.getValue();
                LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                MeasureDensity measureDensity2 = this.density;
                long size2 = this.measurer.performMeasure(j, layoutDirection2, measureDensity2, list, linkedHashMap2);
                this.layoutTrigger.getValue();
                return MeasureScope.layout(measureScope, (int) (size2 >> 32), (int) (size2 & 4294967295L), new LensPlacer(this.measurer, list, linkedHashMap2, 1));
            case 2:
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                this.measureTrigger.getValue();
                LayoutDirection layoutDirection3 = measureScope.getLayoutDirection();
                MeasureDensity measureDensity3 = this.density;
                long size3 = this.measurer.performMeasure(j, layoutDirection3, measureDensity3, list, linkedHashMap3);
                this.layoutTrigger.getValue();
                return MeasureScope.layout(measureScope, (int) (size3 >> 32), (int) (size3 & 4294967295L), new LensPlacer(this.measurer, list, linkedHashMap3, 2));
            case 3:
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                this.measureTrigger.getValue();
                LayoutDirection layoutDirection4 = measureScope.getLayoutDirection();
                MeasureDensity measureDensity4 = this.density;
                long size4 = this.measurer.performMeasure(j, layoutDirection4, measureDensity4, list, linkedHashMap4);
                this.layoutTrigger.getValue();
                return MeasureScope.layout(measureScope, (int) (size4 >> 32), (int) (size4 & 4294967295L), new LensPlacer(this.measurer, list, linkedHashMap4, 3));
            default:
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                this.measureTrigger.getValue();
                LayoutDirection layoutDirection5 = measureScope.getLayoutDirection();
                MeasureDensity measureDensity5 = this.density;
                long size5 = this.measurer.performMeasure(j, layoutDirection5, measureDensity5, list, linkedHashMap5);
                this.layoutTrigger.getValue();
                // Same steps as the branches above, with LensPlacer given 4.
                return MeasureScope.layout(measureScope, (int) (size5 >> 32), (int) (size5 & 4294967295L), new LensPlacer(this.measurer, list, linkedHashMap5, 4));
        }
    }
}
