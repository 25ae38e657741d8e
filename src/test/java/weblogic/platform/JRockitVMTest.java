/*
 * Checks the thread-dump, GC-listener and socket-descriptor services of JRockitVM against the
 * running JVM, and checks sockets against the Linux /proc tables. Thread dumps are read back from
 * a file or a string and searched for thread names, states and stack frames of this test class.
 * The GC test counts down latches from listener callbacks. The socket test maps the returned
 * number through /proc/self/fd to a kernel socket inode and then to its local port.
 */
package weblogic.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JRockitVMTest {

  @Test
  void threadDumpToFileNamesCurrentThreadWithStack(@TempDir Path dir) throws IOException {
    File f = dir.resolve("dump.txt").toFile();
    new JRockitVM().threadDump(f.getPath());
    String dump = Files.readString(f.toPath());
    // The dump quotes each thread name, so the test thread must appear in quotes, and its own test
    // method must appear as a stack frame.
    assertTrue(dump.contains("\"" + Thread.currentThread().getName() + "\""), dump);
    assertTrue(dump.contains("at weblogic.platform.JRockitVMTest.threadDumpToFileNamesCurrentThreadWithStack"), dump);

    // a dump to a descriptor leaves it open for its owner
    try (FileOutputStream out = new FileOutputStream(f)) {
      new JRockitVM().threadDump(out.getFD());
      out.write('.');
    }
    // The trailing dot can only land after the dump if the stream was still open when threadDump
    // returned.
    assertTrue(Files.readString(f.toPath()).endsWith("."));
  }

  /**
   * Runs in the sleeper thread. The 60 s sleep outlasts the test, which ends it early by
   * interrupting it.
   */
  private static void sleepForLong() {
    try {
      Thread.sleep(60000);
    } catch (InterruptedException e) {
      // ends the thread
    }
  }

  @Test
  void threadDumpAsStringOfSleepingAndEndedThread() throws InterruptedException {
    Thread t = new Thread(JRockitVMTest::sleepForLong, "sleeper");
    t.start();
    // Polling until TIMED_WAITING makes sure the dump is taken inside Thread.sleep, so both the
    // state and the sleep frame are present.
    while (t.getState() != Thread.State.TIMED_WAITING) {
      Thread.sleep(10);
    }
    JRockitVM vm = new JRockitVM();
    String s = vm.threadDumpAsString(t);
    assertTrue(s.contains("\"sleeper\"") && s.contains("TIMED_WAITING"), s);
    assertTrue(s.contains("at java.lang.Thread.sleep") && s.contains("JRockitVMTest.sleepForLong"), s);
    t.interrupt();
    t.join();
    // not available for an ended thread, yet later calls still ask the JVM
    assertEquals("", vm.threadDumpAsString(t));
    assertTrue(vm.threadDumpAsString(Thread.currentThread()).contains("threadDumpAsStringOfSleepingAndEndedThread"));
  }

  @Test
  void threadDumpAsStringStaysEmptyAfterAFailure() {
    JRockitVM vm = new JRockitVM();
    // A null thread makes the call fail, and the next assertion shows that later calls then return
    // an empty string too, unlike the ended-thread case.
    assertEquals("", vm.threadDumpAsString(null));
    assertEquals("", vm.threadDumpAsString(Thread.currentThread()));
  }

  @Test
  void collectionsReachTheMatchingSendMethod() throws InterruptedException {
    CountDownLatch minor = new CountDownLatch(1);
    CountDownLatch major = new CountDownLatch(1);
    JRockitVM vm = new JRockitVM();
    vm.addGCListener(new VM.GCListener() {
      public void onMinorGC() { minor.countDown(); }
      public void onMajorGC() { major.countDown(); }
    });
    System.gc();
    assertTrue(major.await(10, TimeUnit.SECONDS), "no major collection event");
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
    // The sixteen slots are reused through i & 15 (i = 17 writes slot 1), so at most 16 arrays of
    // 64 KiB, about 1 MiB, stay reachable while the rest become garbage that drives a young
    // collection. The loop stops at the first minor event or at the 20 s deadline.
    byte[][] keep = new byte[16][];
    for (int i = 0; minor.getCount() > 0 && System.nanoTime() < end; i++) {
      keep[i & 15] = new byte[64 * 1024];
    }
    assertTrue(minor.await(1, TimeUnit.SECONDS), "no minor collection event");
  }

  @Test
  void getFDOfConnectedSocketIsItsOSDescriptor() throws IOException {
    InetAddress lo = InetAddress.getLoopbackAddress();
    JRockitVM vm = new JRockitVM();
    try (ServerSocket ss = new ServerSocket(0, 1, lo);
         Socket s = new Socket(lo, ss.getLocalPort());
         Socket peer = ss.accept()) {
      // /proc/self/fd exists only on Linux, so this test needs that platform. For a socket
      // descriptor the link reads socket:[inode].
      String link = Files.readSymbolicLink(Path.of("/proc/self/fd/" + vm.getFD(s))).toString();
      assertTrue(link.startsWith("socket:["), link);
      // the kernel's table lists that socket inode with this socket's local port
      String inode = link.substring(8, link.length() - 1);
      // /proc/net/tcp writes the local address as address:port, with the port in four uppercase
      // hex digits; for example port 5000 becomes :1388. Column 1 holds that address and column 9
      // the inode.
      String port = String.format(":%04X ", s.getLocalPort());
      boolean found = false;
      // Both tables are read because the loopback address may be IPv4 or IPv6.
      for (String table : new String[] {"/proc/net/tcp", "/proc/net/tcp6"}) {
        for (String line : Files.readAllLines(Path.of(table))) {
          String[] cols = line.trim().split("\\s+");
          found |= cols.length > 9 && cols[9].equals(inode) && cols[1].endsWith(port.trim());
        }
      }
      assertTrue(found, "socket " + inode + " with local port " + port);
    }
    // An unconnected socket has no OS descriptor, and getFD reports that as an IOException.
    assertThrows(IOException.class, () -> vm.getFD(new Socket()));
  }
}
