/*
 * Applies batches of operations received from a primary to a local store. Each item is dispatched
 * by its runtime type to create, update or delete in collection order, and then the local store is
 * flushed. Items of any other type are skipped. A store failure ends the batch, without undoing
 * earlier items, and is rethrown as a RemoteException.
 */
package weblogic.store.io.memory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import weblogic.store.PersistentStoreException;
import weblogic.store.io.PersistentStoreIO;

public class ReplicatedStoreSecondary implements RemoteSecondary {
	private final PersistentStoreIO localStore;

	public ReplicatedStoreSecondary(PersistentStoreIO localStore) {
		this.localStore = localStore;
	}

	public void updateAndFlush(Collection collection) throws RemoteException {
		try {
			for (Iterator i = collection.iterator(); i.hasNext();) {
				Object item = i.next();
				// Most specific type first: a create is also an update and a delete
				if (item instanceof ReplicatedStorePrimary.CreateOperation) {
					onCreate((ReplicatedStorePrimary.CreateOperation) item);
				} else if (item instanceof ReplicatedStorePrimary.UpdateOperation) {
					onUpdate((ReplicatedStorePrimary.UpdateOperation) item);
				} else if (item instanceof ReplicatedStorePrimary.DeleteOperation) {
					onDelete((ReplicatedStorePrimary.DeleteOperation) item);
				}
			}

			// Runs only when every operation in the batch succeeded.
			localStore.flush();
		} catch (PersistentStoreException e) {
			// Wrapped because updateAndFlush may throw only RemoteException across the remote
			// interface.
			throw new RemoteException("Problem updating secondary", e);
		}
	}

	private void onUpdate(ReplicatedStorePrimary.UpdateOperation operation)
			throws PersistentStoreException {
		localStore.update(operation.getHandle(), operation.getTypeCode(),
				operation.getData(), operation.getFlags());
	}

	private void onCreate(ReplicatedStorePrimary.CreateOperation operation)
			throws PersistentStoreException {
		localStore.create(operation.getHandle(), operation.getTypeCode(),
				operation.getData(), operation.getFlags());
	}

	private void onDelete(ReplicatedStorePrimary.DeleteOperation operation)
			throws PersistentStoreException {
		localStore.delete(operation.getHandle(), operation.getTypeCode(),
				operation.getFlags());
	}
}
