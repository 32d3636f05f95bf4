/*
 * Wraps a sink so that IOException from close, flush and j does not reach the caller: each such
 * failure sets hasErrors and is passed to onException. Once hasErrors is set, j stops forwarding
 * writes.
 */
package app.diskcache;

import androidx.fragment.app.k_2;

import java.io.IOException;

import io.bytes2.o0_2;
import io.bytes2.u_2;

public final class FaultHidingSink
        extends u_2 {
    public final k_2 onException;
    public boolean hasErrors;

    public FaultHidingSink(final o0_2 sink, final k_2 onException) {
        super(sink);
        this.onException = onException;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException ex) {
            hasErrors = true;
            onException.invoke(ex);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException ex) {
            hasErrors = true;
            onException.invoke(ex);
        }
    }

    @Override
    public final void j(final pr.k_2 bufferedSink, final long n) {
        // After an error the n bytes go to skip on the source instead of super.j, so later writes
        // never reach the wrapped sink.
        if (hasErrors) {
            bufferedSink.skip(n);
            return;
        }
        try {
            super.j(bufferedSink, n);
        } catch (IOException ex) {
            hasErrors = true;
            onException.invoke(ex);
        }
    }
}
