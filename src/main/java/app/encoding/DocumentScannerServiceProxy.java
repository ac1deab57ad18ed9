/*
 * Client-side binder proxy. Its log call sends one string to a remote service in a single two-way
 * transaction and rethrows any exception the service reports.
 */
package app.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DocumentScannerServiceProxy implements RemoteLogger, IInterface {
   public final IBinder remote;

   public DocumentScannerServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void log(String message) throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerService");
      data.writeString(message);
      Parcel reply = Parcel.obtain();
      try {
         // Transaction code 1 of the document scanner service.
         this.remote.transact(1, data, reply, 0);
         // Rethrows an exception that the remote side wrote into the reply, so a service failure
         // reaches the caller of log.
         reply.readException();
      } finally {
         // Runs even when transact or readException throws, so both pooled parcels go back to the
         // pool on every path.
         data.recycle();
         reply.recycle();
      }
   }
}
