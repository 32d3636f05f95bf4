/*
 * Holds one suspended run of AutoUpdateOwner.runUpdate. Its fields carry the owner, the latest
 * resume value and the download, retry, file and directive values across suspension, and
 * invokeSuspend passes the resume value back into runUpdate.
 */
package app.dispatch;

import com.telmerix.corelib.autoupdate.domain.models.UpdateDirective;

public final class AResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AutoUpdateOwner owner;
    public java.lang.Object result2;
    public int resumeFlags;
    public DownloadSpec downloadStep;
    public int retryCount;
    public int index;
    public java.lang.Object error;
    public java.io.File cacheFile;
    public java.lang.Object result;
    public UpdateDirective directive;
    public java.io.File tempFile;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result2) {
        this.result2 = result2;
        // OR-ing sets the top bit and keeps any lower bits already stored in resumeFlags.
        resumeFlags |= 0x80000000;
        return AutoUpdateOwner.runUpdate(owner, this);
    }

    public AResumeState(AutoUpdateOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
