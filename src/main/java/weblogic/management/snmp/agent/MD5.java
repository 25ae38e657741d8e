package weblogic.management.snmp.agent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a byte stream, used to make the row index of an MBean from its object name.
 */
public final class MD5 {

   /**
    * One character per byte value's low six bits.
    */
   private static final String DIGITS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

   private final MessageDigest digest;

   public MD5() {
      try {
         // Every Java platform must provide MD5, so this branch is not expected to run.
         digest = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   public void update(byte[] bytes) {
      digest.update(bytes);
   }

   /**
    * Ends the digest and writes its 16 bytes into result.
    */
   public void md5final(byte[] result) {
      // digest() also resets the engine, so the same instance can begin a new digest afterwards.
      byte[] d = digest.digest();
      // A shorter result receives only the leading digest bytes; a longer one keeps its trailing
      // bytes untouched.
      System.arraycopy(d, 0, result, 0, Math.min(d.length, result.length));
   }

   /**
    * Writes the bytes as text, one printable character per byte, so a 16-byte digest gives a
    * 16-character index: the longest the tables' Index column shows.
    */
   public static String dumpBytes(byte[] bytes) {
      StringBuffer sb = new StringBuffer(bytes.length);
      for (int i = 0; i < bytes.length; i++) {
         // The mask keeps indexes in 0 to 63, even for negative bytes: (byte)0xC1 & 0x3f is 1,
         // giving 'B', and so does 0x01.
         sb.append(DIGITS.charAt(bytes[i] & 0x3f));
      }
      return sb.toString();
   }
}
