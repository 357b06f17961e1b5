/*
 * An Executor whose behaviour a selects. When a is 0, the task goes to MediaControllerHolder.b
 * together with the holder stored in b. Any other value posts the task to the Handler in b. In
 * that case execute returns at once and the task runs later on the Handler's looper thread.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class s_2 implements Executor
{
    // selects how execute() runs the task
    public final int a;
    public final Object b;
    
    public s_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        switch (this.a) {
            default: {
                ((Handler)this.b).post(runnable);
                break;
            }
            case 0:
                MediaControllerHolder.b((MediaControllerHolder)this.b, runnable);
                break;
        }
    }
}
