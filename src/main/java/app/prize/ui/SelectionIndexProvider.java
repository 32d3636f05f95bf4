/*
 * Picks which end of the range at index to return for the current line. It reads the line from
 * pageState, keeps the range's start and end within that line's bounds, and hands the chosen
 * offset to the data store's a method.
 */
package app.prize.ui;

import androidx.datastore.preferences.protobuf.l_2;

import app.state.StateFlowHolder;

import app.textlayout.OffsetRange;
import app.textlayout.OffsetRangeCompanion;
import app.textlayout.ParagraphLayoutInput;
import app.textlayout.Paragraphs;

import kotlin.jvm.functions.Function0;

public final class SelectionIndexProvider implements Function0 {
    public final int index;
    public final LayoutInfo item;
    public final l_2 dataStore;
    public final int sentinel;
    public final Object pageState;

    public SelectionIndexProvider(l_2 dataStore, int index, int sentinel, LayoutInfo line, StateFlowHolder scrollState) {
        this.dataStore = dataStore;
        this.index = index;
        this.sentinel = sentinel;
        this.item = line;
        this.pageState = scrollState;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        l_2 store = this.dataStore;
        ParagraphLayoutInput layout = (ParagraphLayoutInput) store.e;
        int lineIndex = ((Number) ((StateFlowHolder) this.pageState).getValue()).intValue();
        LayoutInfo info = this.item;
        boolean isStart = info.isStart;
        boolean crossed = info.crossStatus() == CrossStatus.CROSSED;
        int offset = this.index;
        long range = layout.rangeAt(offset);
        Paragraphs paragraphs = layout.paragraphs;
        OffsetRangeCompanion rangeCompanion = OffsetRange.Companion;
        int start = (int) (range >> 32); // start offset
        int startLine = paragraphs.lineForOffset(start);
        int lineCount = paragraphs.lineCount;
        // When the start lies on another line, it is moved to the start of lineIndex, or of the
        // last line when lineIndex is past the end, which keeps it on the current line.
        if (startLine != lineIndex) {
            start = lineIndex >= lineCount ? layout.lineStart(lineCount - 1) : layout.lineStart(lineIndex);
        }
        int end = (int) (range & 0xFFFFFFFFL); // end offset
        if (paragraphs.lineForOffset(end) != lineIndex) {
            end = lineIndex >= lineCount ? paragraphs.lineEnd(lineCount - 1, false) : paragraphs.lineEnd(lineIndex, false);
        }
        // If one end equals sentinel, the other end is used without comparing offsets.
        if (start == this.sentinel) {
            return store.a(end);
        }
        if (end == this.sentinel) {
            return store.a(start);
        }
        // With start 10, end 15 and offset 12: when isStart differs from crossed, 12 > 15 is false
        // and start 10 is chosen; otherwise 12 >= 10 holds and end 15 is chosen.
        return store.a((isStart ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}
