/*
 * Receives binder calls for the IDocumentScannerCallbacks descriptor and unpacks their parcels.
 * onTransact lets Binder try codes above 0xFFFFFF and checks the interface token on all others,
 * then dispatches codes 1 and 2. Code 1 reads a BitmapParcel and, unless its teleporter has
 * already been filled, rebuilds a Bitmap from the teleporter's file descriptor stream and stores
 * it back. Code 2 reads an ItemListParcel and replies with no exception and the int 0. Other codes
 * return false.
 */
package app.encoding;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.data.BitmapTeleporter;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class DocumentScannerCallbacksStub extends Binder implements IInterface {

    public DocumentScannerCallbacksStub() {
        // Attaching the descriptor makes getInterfaceDescriptor return it for the token check in
        // onTransact, and lets queryLocalInterface hand this object to in-process callers.
        this.attachInterface(this, "com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above 0xFFFFFF are Binder system transactions. If super does not handle one, it
        // matches no case below and the method returns false.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        switch (code) {
            case 1: {
                Parcelable.Creator<BitmapParcel> creator = BitmapParcel.CREATOR;
                int marker = ParcelReader.MARKER;
                BitmapParcel bitmapParcel = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                ParcelReader.enforceNoDataAvail(data);
                BitmapTeleporter bitmapTeleporter = bitmapParcel.teleporter;
                if (!bitmapTeleporter.t) {
                    ParcelFileDescriptor descriptor = bitmapTeleporter.q;
                    Objects.requireNonNull(descriptor, "null reference");
                    ParcelFileDescriptor.AutoCloseInputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                    DataInputStream dataStream = new DataInputStream(inputStream);
                    byte[] pixels;
                    int width;
                    int height;
                    Bitmap.Config config;
                    Bitmap bitmap;
                    try {
                        // The stream is read in a fixed order: pixel byte count, width, height,
                        // the Bitmap.Config name in modified UTF-8, then that many raw pixel
                        // bytes.
                        int size = dataStream.readInt();
                        width = dataStream.readInt();
                        height = dataStream.readInt();
                        config = Bitmap.Config.valueOf(dataStream.readUTF());
                        bitmap = Bitmap.createBitmap(width, height, config);
                        // The bitmap is created before the check because its byte count bounds
                        // size. For example, 100x50 ARGB_8888 gives 20000, so a declared size of
                        // 20001 or -1 is rejected. An unknown config name throws
                        // IllegalArgumentException from valueOf, which the catch below does not
                        // wrap.
                        if (size < 0 || size > bitmap.getByteCount()) {
                            throw new IOException("Invalid pixel data size: " + size);
                        }
                        pixels = new byte[size];
                        dataStream.readFully(pixels);
                    } catch (IOException e) {
                        throw new IllegalStateException("Could not read from parcel file descriptor", e);
                    } finally {
                        BitmapTeleporter.i(dataStream);
                    }
                    ByteBuffer byteBuffer = ByteBuffer.wrap(pixels);
                    bitmap.copyPixelsFromBuffer(byteBuffer);
                    // Storing the bitmap in s and setting t to true makes any later pass over the
                    // same teleporter skip the stream read.
                    bitmapTeleporter.s = bitmap;
                    bitmapTeleporter.t = true;
                }
                break;
            }
            case 2: {
                Parcelable.Creator<ItemListParcel> creator = ItemListParcel.CREATOR;
                int marker = ParcelReader.MARKER;
                ItemListParcel intentResult = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                ParcelReader.enforceNoDataAvail(data);
                reply.writeNoException();
                reply.writeInt(0);
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }
}
