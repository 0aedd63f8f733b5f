/*
 * A server-side Binder that registers itself under a descriptor and routes incoming transactions
 * to handleTransact. Subclasses override handleTransact, whose default returns false to mark a
 * code as unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String str) {
        attachInterface(this, str);
    }

    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user transaction range are handled by Binder itself
        if (i > 16777215) {
            // If Binder does not handle the code, it still falls through to handleTransact.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token does not match this
            // descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransact(i, parcel, parcel2, i2);
    }

}
