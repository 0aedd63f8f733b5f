/*
 * A client-side wrapper around a remote IBinder. A caller first gets a request parcel that already
 * carries the interface token, writes its arguments, and then calls transactRemote, which sends
 * the request and returns the reply after rethrowing any exception the remote side reported.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token lets the receiving stub's enforceInterface check that the descriptor matches.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Recycles the request parcel; the caller owns the returned reply parcel
    public final Parcel transactRemote(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            // Rethrows an exception written into the reply by the remote side; on a
            // RuntimeException the reply parcel is recycled before rethrowing.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
