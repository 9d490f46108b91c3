/*
 * Reads and writes secret keys in a BKS keystore file under the working directory's properties
 * folder. Both key methods open the same file with a password generated once per instance, and
 * both need a provider for the BKS type, which initializeProvider registers. Reading turns the
 * stored key bytes into hex and then into characters. Writing turns the given bytes into a DESede
 * key and saves the whole keystore back to the same file.
 */
package config;

import com.sun.crypto.provider.SunJCE;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;
import java.text.DecimalFormat;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import yes.yeseft.util.CommonUtil;

public class ReadUpdateKeyStoreForP2PEConfig {
	
	private TrustStrorePwdConfig trustPwd = new TrustStrorePwdConfig();
	/**
	 * Field initializers run in order, so trustPwd exists before this call; the password stays
	 * fixed for the life of the instance.
	 */
	private String trustStorePassword = trustPwd.generateTrustStorePassword();
	private byte[] desKey = null;
	private String keyStorePath = "/properties/jce.BKSkeystore";

	public String readKeyFromKeyStore(String alias){
		
				String key = null;
				FileInputStream fis = null;
				String baseDir = getWorkingIPCDir();
				KeyStore store;
				try {
				fis = new FileInputStream(baseDir+keyStorePath);
					store = KeyStore.getInstance("BKS");
					store.load(fis, trustStorePassword.toCharArray());
					if (store.containsAlias(alias)){
						// The entry is read with a null key password; its bytes become uppercase
						// hex and then one char per byte, so bytes 0x41 0x42 come back as "AB".
						SecretKey secretKey = (SecretKey)store.getKey(alias, null);
						byte[] secretKeyByte = secretKey.getEncoded();
						key = encode(secretKeyByte).toUpperCase();
						fis.close();
						return asciiToString(key);
					}else{
						// A missing alias, or any exception below, gives an empty string rather
						// than null.
						return "";
					}
				}
				catch (IOException ioe) {
					ioe.printStackTrace(); 
					return "";
				} 
				catch (Exception ex) {
					ex.printStackTrace(); 
					return "";
				} 
				finally {
					// it's important to close the file when we are done 
					try { 
						store = null;
						baseDir = null;
						if ( fis!= null ) fis.close(); 
					} catch (IOException e) {}
				}
	}
	public void setOrUpdateAliasInKeyStore(String alias,byte[] value){
		KeyStore store = null;
		String baseDir = getWorkingIPCDir();
		try (FileInputStream fis = new FileInputStream(baseDir+keyStorePath)) {
				store = KeyStore.getInstance("BKS");
				
				store.load(fis, trustStorePassword.toCharArray());
				// The value passes through Hex.toString and back through hexToBytes, and the
				// resulting bytes become a DESede key stored with no password and no certificate
				// chain.
				desKey = hexToBytes(Hex.toString(value).toCharArray());
				SecretKey secretKey = new SecretKeySpec(desKey, "DESede");
				// The entry is always written under the alias P2PE, whatever the alias argument
				// is.
				store.setKeyEntry("P2PE", secretKey, null, null);
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e1) {
			e1.printStackTrace();
			store = null;
		}
		// nothing was loaded and set, so nothing is written back
		if (store == null) {
			return;
		}
		// The input stream was closed by its try-with-resources before this stream truncates and
		// rewrites the same file.
		try (FileOutputStream fos = new FileOutputStream(baseDir + keyStorePath)) {
				store.store(fos, trustStorePassword.toCharArray());
		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Reads two hex digits per byte, so a trailing odd digit is ignored; "7F" gives 127 and "FF"
	 * gives 255, shifted to -1.
	 */
	private static byte[] hexToBytes(char[] hex) {
		int length = hex.length / 2;
		byte[] raw = new byte[length];
		for (int i = 0; i < length; i++) {
			int high = Character.digit(hex[i * 2], 16);
			int low = Character.digit(hex[i * 2 + 1], 16);
			int value = (high << 4) | low;
			if (value > 127)
				value -= 256;
			raw[i] = (byte) value;
		}
		return raw;
	}
	
	private String encode(byte[] bytes) {
		byte[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' }; 		StringBuilder hex = new StringBuilder(2 * bytes.length);
		for (int i = 0; i < bytes.length; i++) {
			int unsigned = bytes[i] & 0xFF;
			hex.append((char)hexChars[unsigned >> 4]);
			hex.append((char)hexChars[unsigned & 0xF]);
		}
		return hex.toString();
	}
	
	public void initializeProvider(){
		
		Security.addProvider(new SunJCE());
		Provider bcProv = new BouncyCastleProvider();
		// Position 5 in the provider preference order; if a provider with the same name is already
		// installed, both calls leave the list unchanged.
		Security.insertProviderAt(bcProv, 5);
	}
	
	private String getWorkingIPCDir() {
		String yespayHome = CommonUtil.getYesPayhome();
		if (yespayHome == null) {
			yespayHome = ".";
		}
		int instance = 0;
		DecimalFormat df = new DecimalFormat("00");
        String baseDir = null;
        // instance is 0 here, so the result is the home directory, or "." when the home lookup
        // returns null.
        if (instance == 0) {
        	baseDir = yespayHome;
        }else {
        	baseDir = yespayHome+"/INSTANCE_"+df.format(instance);
        }
		return baseDir;		

	}
	/**
	 * Expects an even-length hex string, turning each pair into one char ("4142" gives "AB"); an
	 * odd length makes the last substring call throw.
	 */
	public static String asciiToString(String asciiValue)
	{
	    StringBuilder output = new StringBuilder("");
	    for (int i = 0; i < asciiValue.length(); i += 2)
	    {
	        String str = asciiValue.substring(i, i + 2);
	        output.append((char) Integer.parseInt(str, 16));
	    }
	    return output.toString();
	}

}
