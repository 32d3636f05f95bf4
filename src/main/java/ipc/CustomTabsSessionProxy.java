/*
 * Client-side Binder proxy that forwards calls to a remote service through the remote IBinder.
 * Each method obtains request and reply parcels, writes the interface token and then its
 * arguments, transacts with a fixed code, rethrows any remote failure through readException, reads
 * an int as the boolean result and recycles both parcels in a finally block. The constructor
 * leaves remote null, so it must be assigned before any call.
 */
package ipc;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import login.LoginOutcome;

import customtabs.CustomTabsCallback;

public final class CustomTabsSessionProxy implements CustomTabsService {
   public IBinder remote;

   public CustomTabsSessionProxy() {
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final boolean registerCallback(CustomTabsCallback callback) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         result = reply.readInt() != 0;
      } finally {
         // Recycling in finally returns both parcels even when transact or readException throws.
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public final boolean warmUp() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
         // The single long argument is always zero for this call.
         data.writeLong(0L);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         result = reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   public final boolean sendWithExtras(CustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
         data.writeStrongInterface(callback);
         LoginOutcome.writeTypedObject(data, uri);
         LoginOutcome.writeTypedObject(data, extras);
         // The trailing -1 follows the extras, and the receiving side must read the fields in this
         // exact order.
         data.writeInt(-1);
         this.remote.transact(4, data, reply, 0);
         reply.readException();
         result = reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
