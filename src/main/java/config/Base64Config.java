package config;

import java.util.Base64;

/**
 * Base64 decoding of the values kept in the properties files.
 */
public class Base64Config {

	public static byte[] decodeData(String data) {
		// Throws IllegalArgumentException when the text is not valid Base64.
		return Base64.getDecoder().decode(data);
	}
}
