/*
 * A Runnable whose a decides the target of b. When a is 0, b is a MediaController that gets
 * released. For any other value, b is a MediaSessionService passed to a static helper.
 */
package androidx.media3.session;

public final class r2_2 implements Runnable
{
    // selects which call run() makes
    public final int a;
    public final Object b;
    
    public r2_2(final Object controller, final int kind) {
        this.a = kind;
        this.b = controller;
    }
    
    @Override
    public final void run() {
        switch (this.a) {
            default: {
                MediaSessionService.a((MediaSessionService)this.b);
                break;
            }
            case 0:
                ((MediaController)this.b).release();
                break;
        }
    }
}
