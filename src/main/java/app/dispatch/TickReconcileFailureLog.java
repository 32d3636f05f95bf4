package app.dispatch;

/** Supplies the log message for a failed tick reconcile. */
public final class TickReconcileFailureLog implements kotlin.jvm.functions.Function0 {

    /**
     * The class is stateless, so this one shared instance serves every caller.
     */
    public static final TickReconcileFailureLog INSTANCE = new TickReconcileFailureLog();

    @Override
    public final java.lang.Object invoke() {
        return "[owned] tick reconcile failed";
    }
}
