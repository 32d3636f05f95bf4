/*
 * Creates a new Compose mutable state holding false, with structural equality, on every invoke
 * call; INSTANCE is the single shared factory.
 */
package app.competition.ui;

import kotlin.jvm.functions.Function0;

public final class FalseProvider implements Function0 {

    public static final FalseProvider INSTANCE = new FalseProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
