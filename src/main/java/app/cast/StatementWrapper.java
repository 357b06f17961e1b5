/*
 * Puts three unrelated roles behind one object whose single delegate field is cast to a different
 * type in each role: as a Cast call it treats the delegate as a CastSession, as a
 * DatabaseStatement it forwards every call to a SQLiteStatement, and as a SuccessListener it
 * stores a SessionState into a CastSessionHolder. Which role works depends on what was passed to
 * the constructor; calling a method whose cast does not match the delegate throws
 * ClassCastException.
 */
package app.cast;

import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.cast.SessionState;

import castcore.BinderProxy;
import castcore.CastSessionHolder;
import castcore.ParcelWriter;
import castinternal.CastClient;
import castinternal.CastServiceProxy;
import gmsinternal.ApiClient;
import remotecall.CastCall;
import tasks.ResultCallback;
import tasks.SuccessListener;

import org.greenrobot.greendao.database.DatabaseStatement;

public final class StatementWrapper implements CastCall, SuccessListener, DatabaseStatement {
    public final Object delegate;

    @Override
    public final void execute(com.google.android.gms.common.api.a_2.e_2 client, Object result) throws RemoteException {
        // Only valid when the delegate is a CastSession; its requestData is the binder written
        // into the first transaction.
        CastSession session = (CastSession) this.delegate;
        ApiClient apiClient = (CastClient) client;
        ResultCallback resultCallback = (ResultCallback) result;
        BinderProxy proxy = (CastServiceProxy) apiClient.getService();
        CastRequestData requestData = session.requestData;
        Parcel parcel = proxy.obtainData();
        // The session's requestData is written into the parcel as a binder, then sent as
        // transaction 18.
        ParcelWriter.writeBinder(parcel, requestData);
        proxy.transact(parcel, 18);
        BinderProxy secondProxy = (CastServiceProxy) apiClient.getService();
        // A second, empty transaction with code 17 follows on a freshly fetched service proxy; the
        // result is completed with null only after both have returned, and a RemoteException from
        // either skips it.
        secondProxy.transact(secondProxy.obtainData(), 17);
        resultCallback.setResult(null);
    }

    public StatementWrapper(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bindDouble(int i, double d) {
        ((SQLiteStatement) this.delegate).bindDouble(i, d);
    }

    @Override
    public final Object getRawStatement() {
        // Returns the same SQLiteStatement the other statement methods forward to, so bindings
        // made here and through those methods act on one statement.
        return (SQLiteStatement) this.delegate;
    }

    @Override
    public final long executeInsert() {
        return ((SQLiteStatement) this.delegate).executeInsert();
    }

    @Override
    public final void close() {
        ((SQLiteStatement) this.delegate).close();
    }

    @Override
    public final long simpleQueryForLong() {
        return ((SQLiteStatement) this.delegate).simpleQueryForLong();
    }

    @Override
    public final void bindString(int i, String str) {
        ((SQLiteStatement) this.delegate).bindString(i, str);
    }

    @Override
    public final void bindLong(int i, long value) {
        ((SQLiteStatement) this.delegate).bindLong(i, value);
    }

    @Override
    public final void clearBindings() {
        ((SQLiteStatement) this.delegate).clearBindings();
    }

    @Override
    public final void execute() {
        ((SQLiteStatement) this.delegate).execute();
    }

    @Override
    public final void onSuccess(Object o) {
        // Only valid when the delegate is a CastSessionHolder.
        CastSessionHolder holder = (CastSessionHolder) this.delegate;
        // The state is stored before the completer is set, so anything woken by the completer can
        // already read it.
        holder.sessionState = (SessionState) o;
        CallbackToFutureAdapter.Completer completer = holder.completer;
        // With no completer attached the state is still stored but nobody is signalled.
        if (completer != null) {
            completer.set(null);
        }
    }
}
