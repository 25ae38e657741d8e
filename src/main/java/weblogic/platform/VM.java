package weblogic.platform;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The virtual machine the server runs on: its thread dumps, the OS descriptor of a socket, and its
 * garbage collections, which a concrete VM hands on as minor and major GC events to the GC
 * listeners added here.
 */
public abstract class VM {

  /**
   * Told of each garbage collection the VM reports.
   */
  public interface GCListener {
    void onMinorGC();
    void onMajorGC();
  }

  /**
   * A copy-on-write list lets listeners be added while an event is being sent. Each send walks the
   * list as it stood when the loop began.
   */
  private final List<GCListener> gcListeners = new CopyOnWriteArrayList<GCListener>();

  /**
   * Duplicates are kept, so a listener added twice hears each collection twice.
   */
  public void addGCListener(GCListener l) {
    gcListeners.add(l);
  }

  /**
   * Tell every GC listener of a minor (young generation) collection.
   */
  protected void sendMinorGCEvent() {
    // A listener that throws ends the loop, and listeners after it miss this event.
    for (GCListener l : gcListeners) {
      l.onMinorGC();
    }
  }

  /**
   * Tell every GC listener of a major (full) collection.
   */
  protected void sendMajorGCEvent() {
    for (GCListener l : gcListeners) {
      l.onMajorGC();
    }
  }

  public abstract boolean isNativeThreads();

  public abstract String getName();

  public abstract void threadDump();

  public abstract void threadDump(File f) throws IOException;

  public abstract void threadDump(String fn) throws IOException;

  public abstract void threadDump(PrintWriter pw);

  public abstract void threadDump(FileDescriptor fd) throws IOException;

  public abstract String threadDumpAsString(Thread t);

  /**
   * @return the descriptor the operating system holds for the socket
   * @exception IOException if the socket has none
   */
  public abstract int getFD(Socket s) throws IOException;
}
