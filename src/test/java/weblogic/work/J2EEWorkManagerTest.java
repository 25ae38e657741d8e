/*
 * Tests the commonj WorkManager from J2EEWorkManager. Works run on ExecuteThreads, listeners see
 * accepted, started and completed in that order, waitForAll and waitForAny honour their timeouts,
 * and a failing work ends in a WorkException. A busy thread's runtime must report the request, the
 * user, the application, the module and the work manager. TestWork can hold a work on a latch and
 * records the thread it ran on; Recorder collects listener events. Later tests check that work
 * contexts in WORK mode reach the worker, and that a thread returns to idle with its default
 * context class loader even after a request throws.
 */
package weblogic.work;

import static org.junit.jupiter.api.Assertions.*;

import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import weblogic.application.ApplicationAccess;
import weblogic.application.ApplicationContextInternal;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityManager;
import weblogic.work.j2ee.J2EEWorkManager;
import weblogic.workarea.WorkContextHelper;
import weblogic.workarea.WorkContextMap;

/**
 * Each test fails after 30 seconds instead of hanging on a latch that is never released.
 */
@Timeout(30)
class J2EEWorkManagerTest {

    /** A work that records the thread it ran on, waits for its gate, then runs its body. */
    static class TestWork implements Work {
        final CountDownLatch gate;
        final Runnable body;
        /**
         * Written by the worker thread and read by the test thread, hence volatile.
         */
        volatile Thread thread;
        final CountDownLatch running = new CountDownLatch(1);

        TestWork(CountDownLatch gate, Runnable body) {
            this.gate = gate;
            this.body = body;
        }

        public void run() {
            thread = Thread.currentThread();
            // Counted down before waiting on the gate, so a test can inspect the thread while the
            // work is held running.
            running.countDown();
            try {
                if (gate != null)
                    gate.await();
            } catch (InterruptedException e) {
                // run cannot throw checked exceptions, so an interrupt while held is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            if (body != null)
                body.run();
        }

        public boolean isDaemon() {
            return false;
        }

        public void release() {
        }
    }

    /**
     * Records the event types, and the status the item had at each, in order; waiters are released
     * before workCompleted is called, so the checks wait for it.
     */
    static class Recorder implements WorkListener {
        final List<Integer> events = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch completed = new CountDownLatch(1);

        private void record(WorkEvent we) {
            // The item's status at each event must equal the event's type code; for example, it is
            // WORK_STARTED when workStarted fires.
            assertEquals(we.getType(), we.getWorkItem().getStatus());
            events.add(we.getType());
        }

        public void workAccepted(WorkEvent we) { record(we); }
        public void workRejected(WorkEvent we) { record(we); }
        public void workStarted(WorkEvent we) { record(we); }
        /**
         * completed is released only at the last event, so awaitEvents returns once all three
         * events are in the list.
         */
        public void workCompleted(WorkEvent we) { record(we); completed.countDown(); }

        List<Integer> awaitEvents() throws InterruptedException {
            completed.await();
            return events;
        }
    }

    @Test
    void worksRunOnExecuteThreadsWithListenerEventsInOrder() throws Exception {
        WorkManager wm = J2EEWorkManager.getDefault();
        CountDownLatch gate = new CountDownLatch(1);
        List<TestWork> works = new ArrayList<>();
        List<Recorder> recorders = new ArrayList<>();
        List<WorkItem> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            TestWork w = new TestWork(gate, null);
            Recorder r = new Recorder();
            works.add(w);
            recorders.add(r);
            items.add(wm.schedule(w, r));
        }
        for (WorkItem item : items)
            assertNull(item.getResult());
        // IMMEDIATE does not wait, and all six works are blocked, so the answer is false.
        assertFalse(wm.waitForAll(items, WorkManager.IMMEDIATE));
        gate.countDown();
        assertTrue(wm.waitForAll(items, WorkManager.INDEFINITE));
        for (int i = 0; i < works.size(); i++) {
            assertInstanceOf(ExecuteThread.class, works.get(i).thread);
            assertEquals(List.of(WorkEvent.WORK_ACCEPTED, WorkEvent.WORK_STARTED, WorkEvent.WORK_COMPLETED),
                recorders.get(i).awaitEvents());
            assertEquals(WorkEvent.WORK_COMPLETED, items.get(i).getStatus());
            // A completed work's result is the work object itself.
            assertSame(works.get(i), items.get(i).getResult());
        }
        // scheduling order is the order of the items
        assertTrue(items.get(0).compareTo(items.get(1)) < 0);
    }

    @Test
    void waitForAnyReturnsTheFinishedWork() throws Exception {
        WorkManager wm = J2EEWorkManager.getDefault();
        CountDownLatch gate = new CountDownLatch(1);
        WorkItem slow = wm.schedule(new TestWork(gate, null));
        // With slow held on its gate, an immediate waitForAny returns an empty collection.
        assertEquals(List.of(), new ArrayList<>(wm.waitForAny(List.of(slow), WorkManager.IMMEDIATE)));
        WorkItem fast = wm.schedule(new TestWork(null, null));
        Collection done = wm.waitForAny(List.of(slow, fast), WorkManager.INDEFINITE);
        // Only fast can finish while slow is held, so the collection is exactly [fast].
        assertEquals(List.of(fast), new ArrayList<>(done));
        gate.countDown();
        assertTrue(wm.waitForAll(List.of(slow, fast), WorkManager.INDEFINITE));
        // Waiting for an empty list returns true at once.
        assertTrue(wm.waitForAll(List.of(), WorkManager.IMMEDIATE));
    }

    @Test
    void failingWorkCompletesWithItsException() throws Exception {
        WorkManager wm = J2EEWorkManager.getDefault();
        IllegalStateException failure = new IllegalStateException("boom");
        Recorder r = new Recorder();
        WorkItem item = wm.schedule(new TestWork(null, () -> { throw failure; }), r);
        assertTrue(wm.waitForAll(List.of(item), WorkManager.INDEFINITE));
        assertEquals(WorkEvent.WORK_COMPLETED, item.getStatus());
        // The work's own exception is carried as the cause of the WorkException thrown by
        // getResult.
        WorkException e = assertThrows(WorkException.class, item::getResult);
        assertSame(failure, e.getCause());
        assertEquals(List.of(WorkEvent.WORK_ACCEPTED, WorkEvent.WORK_STARTED, WorkEvent.WORK_COMPLETED), r.awaitEvents());
        // Scheduling null is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> wm.schedule(null));
    }

    @Test
    void runtimeOfBusyThreadShowsRequestUserAndApplicationWorkManager() throws Exception {
        // There is no default work manager for an application that has no context; once "shop" is
        // added, there is one.
        assertNull(J2EEWorkManager.getDefault("notDeployed"));
        ApplicationAccess.getApplicationAccess().addApplicationContext(new ApplicationContextInternal("shop"));
        assertNotNull(J2EEWorkManager.getDefault("shop"));
        // The asserts below show that the arguments become the application, module and work
        // manager names reported by the runtime.
        WorkManager wm = J2EEWorkManager.get("shop", "orders", "batch");

        CountDownLatch gate = new CountDownLatch(1);
        TestWork work = new TestWork(gate, null);
        AuthenticatedSubject alice = new AuthenticatedSubject(Set.<Principal>of(() -> "alice"));
        SecurityManager.pushSubject(alice);
        WorkItem item;
        try {
            item = wm.schedule(work);
        } finally {
            // Popped in finally, so the test thread's subject stack is restored even if schedule
            // throws.
            SecurityManager.popSubject();
        }
        // Waits until the work is running and held on its gate, so the runtime is read while the
        // thread is busy.
        work.running.await();
        ExecuteThread thread = (ExecuteThread) work.thread;
        weblogic.management.runtime.ExecuteThread runtime = thread.getRuntime();
        assertFalse(runtime.isIdle());
        assertEquals(thread.getCurrentWork().toString(), runtime.getCurrentRequest());
        assertEquals("alice", runtime.getUser());
        assertEquals("batch", runtime.getWorkManagerName());
        assertEquals("shop", runtime.getApplicationName());
        assertEquals("orders", runtime.getModuleName());
        assertSame(thread, runtime.getExecuteThread());
        assertTrue(runtime.getCurrentRequestStartTime() > 0);
        // Only the kernel reads another thread's subject
        assertThrows(SecurityException.class, () -> SecurityManager.getCurrentSubject(alice, thread));
        gate.countDown();
        assertTrue(wm.waitForAll(List.of(item), WorkManager.INDEFINITE));
        // After the pop, the test thread has no subject; it is read with the kernel identity, the
        // only caller allowed to read it.
        assertNull(SecurityManager.getCurrentSubject(
            PrivilegedActions.getKernelIdentityAction().run(), Thread.currentThread()));
    }

    @Test
    void workContextsTravelAndThreadGoesIdleWithDefaultContextClassLoader() throws Exception {
        WorkManager wm = J2EEWorkManager.getDefault();
        WorkContextMap contexts = WorkContextHelper.getWorkContextHelper().getInterceptor();
        // carried uses WORK propagation and local uses 1; only carried shows up on the worker
        // thread.
        contexts.put("carried", "yes", WorkContextMap.WORK);
        contexts.put("local", "no", 1);
        List<Object> seen = new ArrayList<>();
        ClassLoader custom = new ClassLoader() { };
        TestWork work = new TestWork(null, () -> {
            WorkContextMap onThread = WorkContextHelper.getWorkContextHelper().getInterceptor();
            seen.add(onThread.get("carried"));
            seen.add(onThread.get("local"));
            // Changes the worker's context class loader so the test can check that it is reset
            // afterwards.
            Thread.currentThread().setContextClassLoader(custom);
        });
        WorkItem item;
        try {
            item = wm.schedule(work);
        } finally {
            // Cleared in finally, so these contexts do not stay on the test thread for later
            // tests.
            contexts.clear();
        }
        assertTrue(wm.waitForAll(List.of(item), WorkManager.INDEFINITE));
        assertEquals(Arrays.asList("yes", null), seen);
        ExecuteThread thread = (ExecuteThread) work.thread;
        // Polls up to 500 times at 10 ms, about 5 seconds, until the thread drops its current
        // work, then runs the idle checks.
        for (int i = 0; i < 500 && thread.getCurrentWork() != null; i++)
            Thread.sleep(10);
        assertTrue(thread.getRuntime().isIdle());
        // The loader set by the work was replaced with the thread's default once the work ended.
        assertSame(thread.getDefaultContextClassLoader(), thread.getContextClassLoader());
        assertTrue(thread.isDaemon());
        assertTrue(thread.getExecuteCount() >= 1);
    }

    @Test
    void failedRequestLeavesExecuteThreadAliveAndIdle() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        Thread[] ranOn = new Thread[1];
        // A plain WorkAdapter on the factory's default manager, not a commonj Work; it throws
        // after signalling which thread it ran on.
        WorkManagerFactory.getInstance().getDefault().schedule(new WorkAdapter() {
            public void run() {
                ranOn[0] = Thread.currentThread();
                ran.countDown();
                throw new IllegalStateException("request fails");
            }
        });
        ran.await();
        ExecuteThread thread = (ExecuteThread) ranOn[0];
        for (int i = 0; i < 500 && thread.getCurrentWork() != null; i++)
            Thread.sleep(10);
        assertNull(thread.getCurrentWork());
        // The request's exception did not kill the execute thread.
        assertTrue(thread.isAlive());
    }
}
