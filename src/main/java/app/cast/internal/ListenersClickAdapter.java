/*
 * Forwards a view click to every ViewClickCallback in the source's copy-on-write list. Iteration
 * runs over a snapshot, so callbacks added or removed during onClick do not disturb the loop.
 */
package app.cast.internal;

import android.view.View;

import com.google.android.gms.internal.cast.zzy;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenersClickAdapter implements View.OnClickListener {
    public final zzy source;

    public ListenersClickAdapter(zzy zzyVar) {
        this.source = zzyVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        for (ViewClickCallback callback : (CopyOnWriteArrayList<ViewClickCallback>) this.source.b) {
            callback.onViewClicked();
        }
    }
}
