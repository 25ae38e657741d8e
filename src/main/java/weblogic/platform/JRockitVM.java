package weblogic.platform;

import com.bea.jvm.JVMFactory;
import com.bea.jvm.NotAvailableException;
import com.bea.jvm.event.GarbageCollectionEvent;
import com.bea.jvm.event.GarbageCollectionListener;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

import jrockit.ext.io.OSInfo;

import weblogic.utils.Debug;

public final class JRockitVM extends VM
  implements GarbageCollectionListener
{
  private static OSInfo osInfo;

  public JRockitVM() {
    // Registers this instance as a collector listener, so each constructed JRockitVM receives
    // every later collection event.
    JVMFactory.getJVM().getMemorySystem().getGarbageCollector().addGarbageCollectionListener(this);
  }

  /**
   * @return false if this vm has a green (user-land scheduled) threading system
   * true if this vm has a native threading system
   */
  public boolean isNativeThreads() {
    return true;
  }

  /**
   * @return the name of the vm to use for reporting
   */
  public String getName() {
    return "weblogic.platform.JRockitVM";
  }

  /**
   * Print a threaddump to System.out.
   */
  public void threadDump() {
     System.out.println(JVMFactory.getJVM().getThreadSystem().getThreadStackDump());
  }

  /**
   * Print a threaddump to a file.
   */
  public void threadDump(File f)
    throws IOException
  {
    FileOutputStream fos = new FileOutputStream(f);
    // The finally closes the stream even if the dump call throws before pw.close().
    try {
      PrintWriter pw = new PrintWriter(fos);
      pw.println(JVMFactory.getJVM().getThreadSystem().getThreadStackDump());
      pw.close();
    } finally {
      fos.close();
    }
  }

  /**
   * Print a threaddump to a file.
   */
  public void threadDump(String fn)
    throws IOException
  {
    threadDump(new File(fn));
  }

  /**
   * Print a threaddump to a PrintWriter.
   */
  public void threadDump(PrintWriter pw) {
    pw.println(JVMFactory.getJVM().getThreadSystem().getThreadStackDump());
  }

  /**
   * Print a threaddump to a FileDescriptor.
   */
  public void threadDump(FileDescriptor fd)
    throws IOException
  {
    FileOutputStream fos = new FileOutputStream(fd);
    try {
      PrintWriter pw = new PrintWriter(fos);
      pw.println(JVMFactory.getJVM().getThreadSystem().getThreadStackDump());
      pw.flush();
    } finally {
      fos.flush();
    }
  }

  /**
   * Starts true and is only ever cleared, never reset: after the first unexpected failure every
   * later call returns an empty string without asking the JVM again.
   */
  private boolean allowStackDump = true; // optimistic
  /**
   * Get the stack dump of a Thread as an String.
   */
  public String threadDumpAsString(Thread t) {

    try {
      if (!allowStackDump) {
        return "";
      }
      
      return JVMFactory.getJVM().getThreadSystem().getThreadSnapshot(t).getDescription();
    } catch (NotAvailableException e) {
      return "";
    }
    catch (Throwable d) {
      allowStackDump = false;
      return "";
    }
  }

  public void onGarbageCollection(GarbageCollectionEvent event) {
    // event type 1 is reported as a minor collection
    if (1 == event.getEventType()){
      sendMinorGCEvent();
    }else{
      sendMajorGCEvent();
    }
  }

  /**
   * Synchronized and re-checked so concurrent first callers of getFD fetch OSInfo only once; the
   * unsynchronized null test in getFD just skips the lock once it is set.
   */
  private static synchronized void initOSInfo(){
     if (osInfo != null){
       return;
     }
     osInfo = OSInfo.getOSInfo();  
  }
  public int getFD(Socket s) throws IOException
  {
    if (osInfo == null){
      initOSInfo();
    }
    Debug.assertion(osInfo != null, "OSInfo cannot be null on JRockit");
    try{
      // The native descriptor is narrowed to int, so high bits of a wider value are dropped.
      return (int)osInfo.getOSFileDescriptor(s);
    } catch (IllegalArgumentException iae){
      throw new IOException(iae.getMessage());
    }
  }
}
