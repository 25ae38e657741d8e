/*
 * Adapts the commonj work API onto a server-side work manager. schedule wraps each Work in a
 * WorkStatus, which is both the returned WorkItem and the event passed to listeners, and in a
 * WorkWithListener runnable that goes to the underlying manager. When that runnable executes, it
 * restores the caller's captured contexts, moves the status through started to completed, and
 * notifies the listener. waitForAll and waitForAny build a Callback that registers with each
 * WorkStatus. When a status turns completed or rejected, it calls every registered Callback, which
 * counts down and wakes the waiting thread.
 */
package weblogic.work.j2ee;

import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;
import commonj.work.WorkRejectedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import weblogic.application.ApplicationAccess;
import weblogic.application.ApplicationContextInternal;
import weblogic.protocol.LocalServerIdentity;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.subject.AbstractSubject;
import weblogic.work.InheritableThreadContext;
import weblogic.work.WorkAdapter;
import weblogic.work.WorkManagerFactory;
import weblogic.workarea.WorkContextHelper;
import weblogic.workarea.spi.WorkContextMapInterceptor;

/**
 * commonj WorkManager backed by a WebLogic work manager.
 * (1) schedule takes an optional listener
 * (2) implements waitForAny
 */
public final class J2EEWorkManager implements WorkManager {

	/**
	 * Shared wrapper over the factory's default manager, built once at class load and returned by
	 * getDefault().
	 */
	private static final J2EEWorkManager DEFAULT =
		new J2EEWorkManager(WorkManagerFactory.getInstance().getDefault());

	private final weblogic.work.WorkManager wm;

	private J2EEWorkManager(weblogic.work.WorkManager wm) {
		this.wm = wm;
	}

	public static WorkManager getDefault() {
		return DEFAULT;
	}

	/**
	 * Returns null when no application context is registered under app; otherwise it makes a new
	 * wrapper on each call.
	 */
	public static WorkManager getDefault(String app) {
		ApplicationAccess aa = ApplicationAccess.getApplicationAccess();
		ApplicationContextInternal ac = aa.getApplicationContext(app);
		if (ac == null)
			return (null);
		return (new J2EEWorkManager(ac.getWorkManagerCollection().getDefault()));
	}

	/**
	 * Looks up the manager named by modId and name in the application's collection and wraps it
	 * anew on each call.
	 */
	public static WorkManager get(String app, String modId, String name) {
		ApplicationAccess aa = ApplicationAccess.getApplicationAccess();
		ApplicationContextInternal ac = aa.getApplicationContext(app);
		return (new J2EEWorkManager(ac.getWorkManagerCollection().get(modId, name)));
	}

	public WorkItem schedule(Work work) {
		return schedule(work, null);
	}

	public WorkItem schedule(Work work, WorkListener listener) {
		if (work == null)
			throw (new IllegalArgumentException("null work instance"));

		// The status is created and announced as accepted before it is queued, so workAccepted
		// comes before any started, rejected or completed callback.
		WorkStatus workStatus = new WorkStatus(work, this);
		if (listener != null)
			listener.workAccepted(workStatus);

		// The inheritable thread context is captured here on the scheduling thread, so run() can
		// push it on the worker thread.
		wm.schedule(new WorkWithListener(work, listener, workStatus, InheritableThreadContext.getContext()));
		return (workStatus);
	}

	public boolean waitForAll(Collection items, long timeout) throws InterruptedException {
		// Null or empty input counts as all done.
		if (items == null || items.size() == 0)
			return (true);

		// A timeout of 0 is treated as a wait of 1 millisecond.
		return (0 == timeout ? createCallback(items).waitForAll(1) : createCallback(items).waitForAll(timeout));
	}

	public Collection waitForAny(Collection items, long timeout) throws InterruptedException {
		if (items == null || items.size() == 0)
			return (Collections.EMPTY_LIST);

		// A timeout of 0 is treated as a wait of 1 millisecond.
		return (0 == timeout ? createCallback(items).waitForAny(1) : createCallback(items).waitForAny(timeout));
	}

	/**
	 * Items that are not WorkStatus instances are skipped and never waited on; for example, three
	 * items with one foreign give a count of 2.
	 */
	private static Callback createCallback(Collection items) {
		Object[] objects = items.toArray();
		Callback result = new Callback();
		for (int i = 0; i < objects.length; i++)
			if (objects[i] instanceof WorkStatus)
				result.add((WorkStatus) objects[i]);

		return (result);
	}

	/**
	 * Waiting state for one waitForAll or waitForAny call: count holds registered items not yet
	 * finished, and completedItems gathers those that finished.
	 */
	private static final class Callback {
		int count;
		boolean notifyWaitForAll, notifyWaitForAny;
		ArrayList completedItems = new ArrayList();

		/**
		 * Count is raised before registering because register may call completed at once for an
		 * already finished item, which lowers it again.
		 */
		void add(WorkStatus status) {
			synchronized (this) {
				count++;
			}
			status.register(this);
		}

		/**
		 * Waits at most once; the result only reports whether count reached zero by then. After
		 * the wait, completedItems is nulled so later completions stop being collected.
		 */
		boolean waitForAll(long timeoutInMilis) throws InterruptedException {
			if (count == 0)
				return (true);

			synchronized (this) {
				if (count == 0)
					return (true);

				notifyWaitForAll = true;
				wait(timeoutInMilis);
				completedItems = null;
				return ((0 == count));
			}
		}

		/**
		 * Runs under the calling status's lock. For waitForAll, it wakes the waiter only when the
		 * last item finishes; for waitForAny, any completion wakes it.
		 */
		synchronized void completed(WorkStatus status) {
			count--;
			if (null != completedItems)
				completedItems.add(status);
			if (notifyWaitForAll && count == 0)
				notify();
			if (notifyWaitForAny)
				notify();
		}

		/**
		 * Returns at once if nothing was counted or if some item already completed during
		 * registration.
		 */
		synchronized Collection waitForAny(long timeoutInMilis) throws InterruptedException {
			if (count == 0 || completedItems.size() > 0)
				return (completedItems);

			notifyWaitForAny = true;
			wait(timeoutInMilis);
			notifyWaitForAny = false;
			// Hands back the gathered list and nulls the field, so completions arriving later are
			// not added to the returned collection.
			Collection result = completedItems;
			completedItems = null;
			return (result);
		}
	}

	/**
	 * Runnable given to the underlying manager, carrying the work, its listener and status, and
	 * the contexts captured when it was scheduled.
	 */
	private static final class WorkWithListener extends WorkAdapter {
		private final Work work;
		private final WorkListener listener;
		private final WorkStatus status;
		private final InheritableThreadContext inheritableThreadContext;
		private WorkContextMapInterceptor workAreaContext;

		private WorkWithListener(Work work, WorkListener listener, WorkStatus status, InheritableThreadContext inheritableThreadContext) {
			this.work = work;
			this.listener = listener;
			this.status = status;
			this.inheritableThreadContext = inheritableThreadContext;
			// Work-area contexts are copied here on the scheduling thread and restored in run() on
			// the worker thread.
			this.workAreaContext = WorkContextHelper.getWorkContextHelper().getInterceptor()
				.copyThreadContexts(2);
		}

		protected AuthenticatedSubject getAuthenticatedSubject() {
			AbstractSubject subject = inheritableThreadContext.getSubject();
			return (subject instanceof AuthenticatedSubject ? (AuthenticatedSubject) subject : null);
		}

		
		private boolean isAdminRequest() {
			AuthenticatedSubject subject = getAuthenticatedSubject();
			return (null != subject && SubjectUtils.doesUserHaveAnyAdminRoles(subject));
		}

		/**
		 * A null return lets work from a caller with an admin role go ahead under overload. For
		 * anyone else, the runnable marks the status rejected, which releases waiting callbacks,
		 * then tells the listener.
		 */
		public Runnable overloadAction(final String reason) {
			if (isAdminRequest()) {
				// Admin functions are always permitted
				return (null);
			}

			return (new Runnable() {
				public void run() {
					// The exception is set before the type, so a waiter woken by the rejected type
					// already sees it through getException or getResult.
					status.setThrowable(new WorkRejectedException(reason));
					status.setType(WorkEvent.WORK_REJECTED);
					try {
					        if (listener != null)
							listener.workRejected(status);
					} catch (Throwable t) {
					}
				}
			});
		}

		/**
		 * Cancellation is handled like overload, including the admin exemption.
		 */
		public Runnable cancel(String reason) {
			return (overloadAction(reason));
		}

		public void run() {
			try {
	        		if (inheritableThreadContext != null)
					inheritableThreadContext.push();

				if (workAreaContext != null)
					WorkContextHelper.getWorkContextHelper().getInterceptor().restoreThreadContexts(workAreaContext);

				status.setType(WorkEvent.WORK_STARTED);
        			// Listener exceptions are swallowed so that a failing listener cannot stop the
        			// work from running or the status from completing.
        			try {
	        		        if (listener != null)
                				listener.workStarted(status);
        			} catch (Throwable t) {
				}
        			try {
					work.run();
				} catch (Throwable t) {
					// A failure of the work itself is recorded on the status instead of
					// propagating to the worker thread.
					status.setThrowable(t);
				}
			} finally {
				// Set in finally so waiters are released even if context restoration throws;
				// because it follows setThrowable, getResult then throws the recorded failure.
				status.setType(WorkEvent.WORK_COMPLETED);
        			try {
	        		        if (listener != null)
                				listener.workCompleted(status);
        			} catch (Throwable t) {
				}
				// Pairs with the push at the start of run.
				if (inheritableThreadContext != null)
					inheritableThreadContext.pop();
			}
		}
	}

	private static final class WorkStatus implements WorkEvent, WorkItem {

		/**
		 * Server identity as a long, combined with the per-JVM counter so statuses from different
		 * servers stay distinct in equals, hashCode and compare.
		 */
		private static final long VM_DIFFERENTIATOR =
			weblogic.protocol.LocalServerIdentity.getIdentity().getTransientIdentity().getIdentityAsLong();
			
		private static long globalCount = 0;
 
		private int type = WorkEvent.WORK_ACCEPTED; 

		private final Work work;
		private final WorkManager manager;

		private WorkException workException;
		private ArrayList callbacks;

		private long counter;
		private long serverIdentity;

		private WorkStatus(Work w, WorkManager wm) {
			this.work = w;
			this.manager = wm;
			this.counter = getCounter();
			this.serverIdentity = VM_DIFFERENTIATOR;
		}

		/**
		 * Synchronized on the class so concurrent schedule calls get distinct, increasing
		 * counters.
		 */
		private static synchronized long getCounter() {
			return (globalCount++);
		}

		/**
		 * Reaching completed or rejected notifies each registered callback once and then drops the
		 * list, so a repeated terminal setType notifies no one.
		 */
		final synchronized void setType(int type) {
			this.type = type;
			if (isCompleted() && callbacks != null && callbacks.size() > 0) {
				Iterator iterator = callbacks.iterator();
				while (iterator.hasNext())
					((Callback) iterator.next()).completed(this);
				callbacks = null;
			}
		}

		public final int getType() {
			return type;
		}

		public final WorkItem getWorkItem() {
			return (this);
		}

		public final Work getWork() {
			return (work);
		}

		final void setThrowable(Throwable t) {
			this.workException = new WorkException(t);
		}

		public final WorkException getException() {
			return (workException);
		}

		public final int getStatus() {
			return (type);
		}

		/**
		 * Release is refused once the work is completed or rejected; otherwise it is passed on to
		 * the work.
		 */
		public final void release() throws WorkException {
			if (isCompleted())
				throw (new WorkException("release called on already completed work"));
			this.work.release();
		}

		/**
		 * Throws the recorded failure first, even for completed work, and returns null while the
		 * work is still pending.
		 */
		public final Work getResult() throws WorkException {
			if (workException != null)
				throw (workException);
			if (isCompleted())
				return (work);
			return (null);
		}

		/**
		 * Shares the lock with setType, so a callback is either added before completion and
		 * notified there, or sees the completed state and is notified here.
		 */
		public final synchronized void register(Callback callback) {
			if (isCompleted())
				callback.completed(this);
			else {
				if (callbacks == null)
					callbacks = new ArrayList();

				callbacks.add(callback);
			}
		}

		private synchronized boolean isCompleted() {
			return (type == WorkEvent.WORK_COMPLETED || type == WorkEvent.WORK_REJECTED);
		}

		public String toString() {
			return (new StringBuffer().append("[").append(VM_DIFFERENTIATOR)
				.append("][").append(counter)
				.append("] executing: ").append(work).toString());
		}

		public int hashCode() {
			// Uses the same two fields as equals, so equal statuses hash alike.
			return ((int) (counter ^ VM_DIFFERENTIATOR));
		}

		/**
		 * An argument of another class compares as -1 instead of throwing.
		 */
		public int compareTo(Object o1) {
			WorkStatus ws1;
			try {
				ws1 = (WorkStatus) o1;
			} catch (ClassCastException cce) {
				return (-1);
			}
			return (compare(ws1));
		}

		/**
		 * Orders by counter, then by server identity; for example, counters 5 and 7 give -1
		 * whatever the identities.
		 */
		public int compare(WorkStatus ws1) {
			if (this.counter > ws1.counter)
				return (1);
			if (this.counter < ws1.counter)
				return (-1);

			if (this.serverIdentity > ws1.serverIdentity)
				return (1);
			if (this.serverIdentity < ws1.serverIdentity)
				return (-1);
			return (0);
		}

		public boolean equals(Object o1) {
			if (!(o1 instanceof WorkStatus))
				return (false);
			WorkStatus ws = (WorkStatus) o1;
			return (this.counter == ws.counter && this.serverIdentity == ws.serverIdentity);
		}
	}
}
