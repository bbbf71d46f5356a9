/*
 * Client side of a Binder interface with one call that sends an optional Bundle and gets back an
 * optional Bundle. asInterface turns an IBinder into this interface. It prefers an object in the
 * same process registered under the descriptor string, and otherwise wraps the binder in a Proxy.
 * The Proxy writes each call into Parcels and transacts with code 1.
 */
package app.referrer.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IInstallReferrerService extends IInterface {
    android.os.Bundle getInstallReferrer(android.os.Bundle bundle) throws RemoteException;

    public static abstract class Stub extends android.os.Binder implements IInstallReferrerService {
        public static class Proxy implements IInstallReferrerService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle bundle2 = null;
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // A leading 1 or 0 tells the receiver whether a Bundle follows, so a null
                    // argument is sent as just the 0 flag; the reply is read with the same
                    // flag-then-Bundle layout.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the flag
                    // and Bundle are read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        bundle2 = (Bundle) Bundle.CREATOR.createFromParcel(reply);
                    }
                    Bundle _result = bundle2;
                    return _result;
                } finally {
                    // Both Parcels go back to the pool in finally, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IInstallReferrerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (iin == null || !(iin instanceof IInstallReferrerService)) {
                return new Proxy(obj);
            }
            return (IInstallReferrerService) iin;
        }
    }
}
