/*
 * Defines a one-method Binder interface that sends a Bundle to a service in another process and
 * gets an int back. asInterface turns the service's IBinder into a ReceiverService.
 * ReceiverServiceProxy writes the bundle into a Parcel, runs transaction 1 on the remote binder
 * and reads the int from the reply.
 */
package app.receiver.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    int sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class ReceiverServiceStub extends Binder implements ReceiverService {
        private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

        /**
         * Returns null for a null binder. It returns the local object itself when the binder lives
         * in this process and implements ReceiverService, and otherwise wraps the binder in a new
         * proxy; DESCRIPTOR must match the one the service registers.
         */
        public static ReceiverService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) ? new ReceiverServiceProxy(iBinder) : (ReceiverService) queryLocalInterface;
        }

        public static ReceiverService getDefaultImpl() {
            return ReceiverServiceProxy.defaultImpl;
        }

        public static class ReceiverServiceProxy implements ReceiverService {
            /**
             * Fallback that sendBundle uses when the remote transact returns false; being static,
             * it is shared by every proxy.
             */
            public static ReceiverService defaultImpl;
            public IBinder remote;

            public ReceiverServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int sendBundle(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(ReceiverService.ReceiverServiceStub.DESCRIPTOR);
                    // A leading 1 or 0 tells the receiving side whether a Bundle follows, which
                    // lets null be sent.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // transact returns false when the remote did not handle the call; only then,
                    // and only when a default is set, does the bundle go to the fallback instead.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && ReceiverService.ReceiverServiceStub.getDefaultImpl() != null) {
                        return ReceiverService.ReceiverServiceStub.getDefaultImpl().sendBundle(bundle);
                    }
                    // readException throws any exception the remote wrote into the reply, before
                    // the int result is read.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    // Both parcels go back to the pool on every path, including the fallback
                    // return and exceptions.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
