/*
 * RMI interface through which a secondary receives and flushes batches of operations.
 */
package weblogic.store.io.memory;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

public interface RemoteSecondary extends Remote {
	void updateAndFlush(Collection operations) throws RemoteException;
}
