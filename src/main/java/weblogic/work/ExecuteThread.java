package weblogic.work;

import java.security.AccessController;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import weblogic.kernel.AuditableThread;
import weblogic.kernel.Kernel;
import weblogic.kernel.KernelLogger;
import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.JTATransaction;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.transaction.ServerTransactionManager;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

public final class ExecuteThread extends AuditableThread {

	private static final boolean ASSERT = true;
    private static final Throwable REQUEST_DEATH = new RequestDeath();

	/** id of the execute thread */
    final int id;

    /** name used when thread is actively doing some work  */
    private String activeName;

    /** name used when thread is in standby  */
    private String standbyName;

    /** name used when thread is STUCK */
    private String stuckName;

    /** date the thread was created */
    private Date date;

    private Calendar calendar;

    /** default context classloader */
    private ClassLoader defaultContextClassLoader;

    /** hash code to keep from calling virtual method all the time. */
    private int hashcode;

    /** classloader context for current thread. */
    private ClassLoader contextClassLoader;

	/** is this thread stuck in a long running operation? */
    private boolean stuckThread = false;

	/** has run() been entered for this thread */
    private boolean started = false;

	/** number of work entries this thread has executed */
    private int executeCount = 0;

	/** timestamp for work that the thread has executed */
    long timeStamp = 0;

	/** work currently assigned to this thread */
    private WorkAdapter workEntry;

    private ServerWorkManagerImpl workManager;

	/** is this thread dedicated to executing work situationally? */
    private boolean standby = false;

    private boolean isHogger;

    private boolean timeStampSet;

    ExecuteThread( int id, String queueName, ThreadGroup group ) {
        super( group, "ExecuteThread: '"+id+"' for queue: '"+queueName+"'" );
        this.id = id;
        init();
    }

    private void init() {

        String name = getName();

        // constant names for ACTIVE (i.e. dedicated to a particular
        // WorkManager) and STANDBY (situational, from the common pool)
		// for performance reasons.
        activeName = "[ACTIVE] " + name;
        standbyName = "[STANDBY] " + name;
        stuckName = "[STUCK] " + name;

        // record our create time
        date = new Date();
		// Setting the year to its own value leaves the date unchanged.
		date.setYear( date.getYear() );

		// get a calendar for this thread, we must use a different calendar in
		// each thread so that it can be completely thread safe
        calendar = new GregorianCalendar();

        // set the default context class loader
        if( Thread.currentThread() instanceof ExecuteThread )
            defaultContextClassLoader = ((ExecuteThread)Thread.currentThread()).defaultContextClassLoader;
        else
			defaultContextClassLoader = super.getContextClassLoader();

        // This goes through the override below, so the loader lands in the contextClassLoader
        // field; a null becomes the system loader.
        setContextClassLoader( defaultContextClassLoader );

        // cache the hash of the original thread name, so that later
		// renames do not change it
        hashcode = getName().hashCode();

        // make these daemon threads, they are always running when an
		// application is active and should not hold the application open
		// when it wants to shutdown
        setDaemon( true );

		// name the thread
        setName( activeName );
    }

    /** hash of the original thread name, computed once in init() */
    public int hashCode() {
        return hashcode;
    }

    boolean isStarted() {
        return started;
    }

	/** returns the calendar managed by this thread, must be called by self */
    public Calendar getCalendar() {
        return( calendar );
    }

	/** returns the current work assigned to this thread */
    public WorkAdapter getCurrentWork() {
        return( workEntry );
    }

    public ServerWorkManagerImpl getWorkManager() {
        return( workManager );
    }

	/** returns the date this thread was created */
    public Date getDate() {
        return date;
    }

	/** the total number of times this thread has been used */
    public int getExecuteCount() {
        return executeCount;
    }

    void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

	/** timestamp of when we started executing our current work entry */
    long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Clearing the stuck flag always renames to the active name, even when the thread is in
     * standby; the same holds for setStandby and the stuck name.
     */
    void setStuckThread( boolean stuckThread ) {
        this.stuckThread = stuckThread;
        if(stuckThread)
            setName(stuckName);
        else
            setName(activeName);
    }

	/** indicates whether this thread is stuck in a long running operation */
    boolean isStuck() {
        return stuckThread;
    }

    void setStandby(boolean standby) {
        this.standby = standby;
        if(standby)
            setName(standbyName);
        else
            setName(activeName);
    }

	/** indicates whether this thread is in standby rather than active */
    boolean isStandby() {
        return standby;
    }

    /**
     * Called for a thread parked in waitForRequest; both fields are set under the monitor before
     * the wake so the waiting loop sees a non-null entry.
     */
    synchronized void notifyRequest(WorkAdapter work) {
        this.workEntry = work;
        this.workManager = work.wm;
        notify();
    }

    /**
     * Not synchronized and without notify, so it suits only a thread that is not waiting, such as
     * one inside registerIdle; the start time set here survives into execute.
     */
    void setRequest(WorkAdapter work, long startTime) {
        this.workEntry = work;
        this.workManager = work.wm;
        this.timeStamp = startTime;
        timeStampSet = true;
    }

    /**
     * wait for request from the queue
     */
    private synchronized void waitForRequest() {
        while (workEntry==null) {
            try {
                wait();
            } catch (InterruptedException ie) {
                // ignore the interruption
            }
        }
    }

    public void run() {

		// the thread is started, notify anyone who is waiting
        synchronized (this) {
	        started = true;
            readyToRun();
            notify();
        }

        // this is the main loop
        while ( true ) {
            try {
                if (workEntry != null) {
                    execute(workEntry.getWork());
                }

                // at this point we need to go back to the WorkManager
				// for complete reassignement,
                // (we might be in standby mode
				// while waiting for work for our workManager)
                final WorkAdapter oldWorkEntry = workEntry;
                reset();
                RequestManager.getInstance().registerIdle(this, oldWorkEntry);

				// now wait for another work entry
                if (workEntry==null)
                    waitForRequest();

            } catch (RequestManager.ShutdownError error) {
                return;
            } catch ( ThreadDeath td ) {
                // outside the server the thread keeps running
                if( Kernel.isServer() ) {
                    if( ! Kernel.isIntentionalShutdown() )
                        KernelLogger.logStopped( getName() );
                    throw td;
                }
            }

        } // main loop
    }


    /*
     * Runs one work entry, logging failures so that the thread can be reused.
     */
    void execute( Runnable request ) {

        try {

			// initialize anything that the request may need to know about
			// the state of this thread
            this.executeCount++;

			// we might already have a timestamp if we grabbed the work too soon, so don't set it here
            if ( ! timeStampSet ) {
				this.timeStamp = System.currentTimeMillis();
            }

            setThreadPriority();

            // now we actually execute the request
            request.run();

        } catch ( ThreadDeath td ) {
            throw td;

        } catch ( RequestManager.ShutdownError err ) {
            // we've been told to exit
            throw err;

        } catch ( RequestDeath rd ) {
            KernelLogger.logExecuteCancelled( request.toString() );

        // OutOfMemory is caught specifically so that the work manager is notified
        } catch ( OutOfMemoryError ooe ) {
            KernelLogger.logExecuteFailed( ooe );
            workEntry.getWorkManager();
            ServerWorkManagerImpl.notifyOOME( ooe );
            return;

        } catch ( Throwable t ) {
            // log the failure and keep the thread running
            KernelLogger.logExecuteFailed( t );

        } finally {
            timeStampSet = false;
        }

    }

    /**
     * Adjusts the thread priority to the one of the current request class, if possible.
     */
    private void setThreadPriority() {

        try {
            int priority = workEntry.requestClass.getThreadPriority();
            if (getPriority() != priority) {
                setPriority(priority);
            }
        } catch (SecurityException e) {
            // no permission to adjust priority, keep the current one
        }
    }

    public ClassLoader getContextClassLoader() {
        return contextClassLoader;
    }

  /**
   * Sets the context class loader for this thread.
   */
    public void setContextClassLoader(ClassLoader classloader) {
        contextClassLoader = (classloader != null) ? classloader : ClassLoader.getSystemClassLoader();
    }

    /**
     * Runs after every request: restores the default loader, except in an applet, and clears
     * workEntry so the thread counts as idle until reassigned.
     */
    protected final void reset() {

        super.reset();

        if (!Kernel.isApplet())
            setContextClassLoader(defaultContextClassLoader);

        // at this point we need to go back to the WorkManager for complete reassignement,
		// we might be in standby mode
        // while waiting for work for our ServerWorkManagerImpl, reset these back to the default
        this.workEntry = null;
    }

    /**
     * Returns the default context classLoader
     */
    public ClassLoader getDefaultContextClassLoader() {
        return defaultContextClassLoader;
    }


    public weblogic.management.runtime.ExecuteThread getRuntime() {
        return new ExecuteThreadRuntime(this);
    }

    void setHog(boolean isHogger) {
        this.isHogger = isHogger;
    }

    boolean isHog() {
        return isHogger;
    }

    /** whether the current work manager is an internal one; false if unknown */
    boolean isExecutingInternalWork() {
        try {
            return workManager.isInternal();
        } catch (Exception ex) {
            return false;
        }
    }

    private static final class RequestDeath extends Error {}

    /**
     * A snapshot of the thread taken at construction; later changes to the thread do not show up
     * in these fields.
     */
    public static final class ExecuteThreadRuntime implements weblogic.management.runtime.ExecuteThread {

		/** kernel identity used to look up the thread's current subject */
		private static final AuthenticatedSubject kernelID =
			(AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

		// --- member variables ---

        private final String name;
		private final String currentWork;
        private final String lastRequest;
        private final int servicedRequests;
        private final JTATransaction transaction;
        private final String user;
		private final long startTime;
		private final transient Thread executeThread;

        private String wmName;
        private String applicationName;
        private String moduleName;

		private final boolean standby;
		private final boolean stuck;
		private final boolean hogger;

        private ExecuteThreadRuntime( ExecuteThread et ) {

			this.executeThread = et;
            final WorkAdapter currentWorkEntry = et.getCurrentWork();
            this.currentWork = (currentWorkEntry!=null) ? currentWorkEntry.toString() : null;
            this.lastRequest = null;
            this.servicedRequests = et.getExecuteCount();

			// A transaction is looked up only when the manager is a ServerTransactionManager;
			// otherwise it is null.
			TransactionManager tm = TxHelper.getTransactionManager();
			if (tm!=null && tm instanceof ServerTransactionManager) {
				transaction = ((ServerTransactionManager) tm).getJTATransactionForThread(et);
			} else {
				transaction = null;
			}

            // The user stays null when no subject is found or the lookup throws.
            String username = null;
            try {
                AuthenticatedSubject executeThreadOwner = weblogic.security.service.SecurityManager.getCurrentSubject(kernelID, et);
                if ( executeThreadOwner!=null )
                    username = SubjectUtils.getUsername( executeThreadOwner );
            } catch ( Exception ex ) {
                // ignored
            }

            this.user = username;
            this.name = et.getName();

            this.standby = et.isStandby();
            this.hogger = et.isHog();
            this.stuck = et.isStuck();
            this.startTime = et.getTimeStamp();

            // With no work manager yet, the getName call throws and all three names fall back to
            // null.
            try {
                     
              WorkManager workManager =  et.getWorkManager();
              this.wmName = workManager.getName();
              this.applicationName = workManager.getApplicationName();
              this.moduleName = workManager.getModuleName();
         
            } catch ( Exception ex ) {
                this.wmName = null;
                this.applicationName = null;
                this.moduleName = null;
            }
         
        }

    	/** the name of the execute thread */
        public String getName() {
            return name;
        }

		/** runtime MBean name of the queue; always null here */
        public WebLogicObjectName getExecuteQueueRuntimeName() {
        	return null;
        }

		/** request currently being executed (or null if idle). */
        public String getCurrentRequest() {
            return currentWork;
        }

        public String getLastRequest() {

            return lastRequest;
        }

    	/** the total number of times this thread has been used */
        public int getServicedRequestTotalCount() {
            return this.servicedRequests;
        }

		/** transaction currently being executed */
        public JTATransaction getTransaction() {
            return transaction;
        }

		/** user who submitted the request currently being exectuted */
        public String getUser() {
            return user;
        }

    	/** <code>true</code> iff executeThread has no current request */
        public boolean isIdle() {
            return currentWork==null;
        }

		/** is this thread stuck in a long running operation? */
        public boolean isStuck() {
            return stuck;
        }

		/** is this thread flagged as a hogger? */
        public boolean isHogger() {
            return hogger;
        }

        public boolean isStandby() {
            return standby;
        }

		/** timestamp of when we started executing our current work entry */
        public long getCurrentRequestStartTime() {
            return startTime;
        }

		/** get the thread associated with this ExecuteThreadRuntime */
        public Thread getExecuteThread() {
        	return executeThread;
        }

    	/** Returns the name of the WorkManager that is currently being
    	 * serviced (if end user request) or just used */
        public String getWorkManagerName() {
            return wmName;
        }

        public String getApplicationName() {
          return applicationName;
        }

        public String getModuleName() {
          return moduleName;
        }

        public String toString() {

            return ( name +
				(stuck ? "" : (hogger ? "[HOG]" : "")) +
				"\n" + "\tcurrent request : " +
                ( isIdle() ? "Idle Thread" : currentWork ) +
				"\n" + "\tuser            : " + user  +
				"\n" + "\tstart time      : " +
                ( isIdle() ? "N/A" : new Date(startTime).toString()) +
				"\n" + "\tWorkManager     : " +
                ( isIdle() ? "N/A" : wmName ) +
                ( applicationName!=null ? ("@"+applicationName) : "") +
				"\n"
            );
        }


    }
}
