/*
 * An Android IInterface with one log method that may throw RemoteException.
 */
package app.encoding;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteLogger extends IInterface {
    void log(String logMessage) throws RemoteException;
}
