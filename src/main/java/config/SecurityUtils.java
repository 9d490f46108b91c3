/*
 * Provides message-digest helpers and a lazily built 24-byte key, with all of its text constants
 * held in a table that is decoded at class load. The static block fills strings by splitting
 * encoded blocks into chunks and XOR-decoding each one. The key loader and the file hashers read
 * file names, property keys, the default algorithm, error text and salts from that table by index,
 * so they rely on class initialization having run first. File hashing reads a whole file, appends
 * a fixed salt from the table, and digests the combined bytes. A digest algorithm that is
 * unavailable shows up as a null result rather than an exception.
 */
package config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

import yes.yeseft.util.CommonUtil;

public class SecurityUtils
{
  /**
   * Cached result of getMasterKey. It stays null until a load succeeds, so a failed load is
   * retried on the next call.
   */
  private static byte[] masterKey = null;

  public static int spare;
  public static int opaqueFlag;
  private static final String[] strings;

  // String constants are kept XOR-encoded and decoded once at class load
  static {
    String[] decoded = new String[11];
    // The first chunk of this block is 5 characters long. The second block's first chunk is 2
    // characters, and its chunks are stored after the first block's, starting at the count this
    // call returns.
    int count = decodeBlock("", 5, decoded, 0);
    decodeBlock("", 2, decoded, count);
    strings = decoded;
  }

  // A block holds chunks, each one preceded by a length char except the first, whose length is given
  private static int decodeBlock(String block, int firstLength, String[] target, int count) {
    if (block.isEmpty()) {
      return count;
    }
    // Returns the next free slot in target. Trace with firstLength 5 and an eight-character block:
    // characters 0-4 form the first chunk, character 5 gives the next length (say 2), and
    // characters 6-7 form the second chunk, leaving pos at 8 and ending the loop.
    int chunkLength = firstLength;
    int pos = 0;
    while (true) {
      target[count++] = decodeString(block.substring(pos, pos + chunkLength));
      pos += chunkLength;
      if (pos >= block.length()) {
        return count;
      }
      // The length character is used by its numeric code, not as a digit.
      chunkLength = block.charAt(pos);
      pos++;
    }
  }

  /**
   * XOR with the same key is its own inverse, so this same routine also produces the encoded form.
   * Interning makes equal constants share one instance.
   */
  private static String decodeString(String encoded) {
    char[] chars = encoded.toCharArray();
    int i = 0;
    do {
      chars[i] = (char) (chars[i] ^ decodeKeyAt(i));
      i++;
    } while (i < chars.length);
    return new String(chars).intern();
  }

  /**
   * The key repeats with period 7, so positions 0 and 7 share a key, as do positions 1 and 8.
   */
  private static int decodeKeyAt(int index) {
    switch (index % 7) {
      case 0:
        return 112;
      case 1:
        return 126;
      case 2:
        return 89;
      case 3:
        return 52;
      case 4:
        return 72;
      case 5:
        return 26;
      default:
        return 31;
    }
  }

  /**
   * Reads four properties from a key file under the payment home and joins them in a fixed order.
   * It digests the joined text with the table's algorithm and copies the digest into a 24-byte
   * array. A missing or unreadable file, or any absent property, returns null without caching
   * anything.
   */
  private static byte[] getMasterKey() {
	    if (masterKey == null) {
	      String scdHome = CommonUtil.getYesPayhome();
	      // With a null or blank home, the key file path is resolved relative to the working
	      // directory.
	      if ((scdHome == null) || (scdHome.trim().equals("")))
	        scdHome = "";

	      String keyFileName = scdHome + strings[3] + strings[5];

	      Properties ekProps = new Properties();
	      try {
	        ekProps.load(new FileInputStream(keyFileName));
	      }
	      catch (Exception e)
	      {
	        return null;
	      }
	      String val = ekProps.getProperty(strings[2]);
	      String valCA = ekProps.getProperty(strings[10]);
	      String valCS = ekProps.getProperty(strings[9]);
	      String valCE = ekProps.getProperty(strings[6]);

	      if ((val == null) || (valCA == null) || (valCS == null) || (valCE == null)) {
	        return null;
	      }
	      // The concatenation order is part of the key: reordering the properties changes the
	      // digest.
	      byte[] valDigest = getHash((val + valCA + valCS + valCE).getBytes());
	      // At least 16 digest bytes are required. For a 16-byte digest, indices 0-15 are copied
	      // and indices 16-23 stay zero.
	      if ((valDigest == null) || (valDigest.length < 16)) {
	        return null;
	      }
	      masterKey = new byte[24];
	      for (int i = 0; i < valDigest.length; i++) {
	        masterKey[i] = valDigest[i];
	      }
	      for (int i = valDigest.length; i < masterKey.length; i++) {
	        masterKey[i] = 0;
	      }
	    }
	    return masterKey;
	  }

  /**
   * Uses the table's default algorithm. getBytes uses the platform charset, so the same text can
   * hash differently on systems with different defaults.
   */
  public static String getHash(String strToHash)
  {
    return Hex.toString(getHash(strToHash.getBytes()));
  }

  public static byte[] getHash(byte[] dataToHash) {
    byte[] hash = null;
    try {
      MessageDigest drv = MessageDigest.getInstance(strings[0]);
      hash = drv.digest(dataToHash);
    }
    catch (NoSuchAlgorithmException e) {
    }
    return hash;
  }

  public static String getHash(String strToHash, String digestAlgorithm)
  {
    return Hex.toString(getHash(strToHash.getBytes(), digestAlgorithm));
  }

  /**
   * Unlike the one-argument form, the algorithm name comes from the caller; an unknown name yields
   * null.
   */
  public static byte[] getHash(byte[] dataToHash, String digestAlgorithm) {
    byte[] hash = null;
    try {
      MessageDigest drv = MessageDigest.getInstance(digestAlgorithm);
      hash = drv.digest(dataToHash);
    }
    catch (NoSuchAlgorithmException e) {
    }
    return hash;
  }

  /**
   * Any read or digest failure is printed, and the method returns null instead of throwing.
   */
  public static String getHashForFile(String fName, String digestAlgorithm)
  {
    String checksum = null;
    try {
      byte[] buf = getBytesFromFile(new File(fName));
      checksum = Hex.toString(getHash(buf, digestAlgorithm));
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return checksum;
  }

  /**
   * Returns the file's bytes followed by the bytes of a salt string from the table, so the digest
   * covers the content plus the salt.
   */
  private static byte[] getBytesFromFile(File file) throws Exception {
 	    InputStream is = null;
	    byte[] bytes = null;
	    try {
	      is = new FileInputStream(file);
	      bytes = new byte[(int)file.length()];
	      int offset = 0;
	      int numRead = 0;
	      // read may return fewer bytes than requested, so the loop keeps filling from offset
	      // until the array is full or read returns -1.
	      while ((offset < bytes.length) && ((numRead = is.read(bytes, offset, bytes.length - offset)) >= 0))
	      {
	        offset += numRead;
	      
	      }

	      // If the file shrank after its length was taken, the array stays short, and this is
	      // reported as an IOException naming the file.
	      if (offset < bytes.length) {
	        throw new IOException(strings[4] + file.getName());
	      }
	    }
	    catch (Exception e) {
	      throw e;
	    }
	    finally {
	      try {
	        if (is != null)
	          is.close();
	      }
	      catch (Exception e) {
	        throw e;
	      }
	    }
	    String keyForHashingFile = strings[7];
	    byte[] file_Key_Contatenated = new byte[(int)file.length() + keyForHashingFile.getBytes().length];

	    System.arraycopy(bytes, 0, file_Key_Contatenated, 0, bytes.length);

	    System.arraycopy(keyForHashingFile.getBytes(), 0, file_Key_Contatenated, bytes.length, keyForHashingFile.length());

	    return file_Key_Contatenated;
	  }

  /**
   * Same flow as getHashForFile but with a different salt, so the two methods give different
   * checksums for the same file.
   */
  public static String getSaultedHashForFile(String fName, String digestAlgorithm)
  {
    String checksum = null;
    try {
      byte[] buf = getSaultedBytesFromFileCanada(new File(fName));
  
      checksum = Hex.toString(getHash(buf, digestAlgorithm));
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return checksum;
  }

  /**
   * Mirrors getBytesFromFile and differs only in the error text and the salt taken from the table.
   */
  private static byte[] getSaultedBytesFromFileCanada(File file) throws Exception {
    InputStream is = null;
    byte[] bytes = null;
    try {
      is = new FileInputStream(file);
      bytes = new byte[(int)file.length()];
      int offset = 0;
      int numRead = 0;
      while ((offset < bytes.length) && ((numRead = is.read(bytes, offset, bytes.length - offset)) >= 0))
      {
        offset += numRead;
      }
    
      if (offset < bytes.length) {
        throw new IOException(strings[8] + file.getName());
      }
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      try {
        if (is != null)
          is.close();
      }
      catch (Exception e) {
        throw e;
      }
    }
    String keyForHashingFile = strings[1];
    byte[] file_Key_Contatenated = new byte[(int)file.length() + keyForHashingFile.getBytes().length];
  
    System.arraycopy(bytes, 0, file_Key_Contatenated, 0, bytes.length);
  
    System.arraycopy(keyForHashingFile.getBytes(), 0, file_Key_Contatenated, bytes.length, keyForHashingFile.length());
  
    return file_Key_Contatenated;
  }
  
}
