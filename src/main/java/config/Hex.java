package config;

import java.util.Arrays;

/**
 * Hexadecimal text for byte arrays: two upper-case digits a byte.
 */
public class Hex {

	private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

	public static String toString(byte[] data) {
		StringBuilder text = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// The mask undoes sign extension: 0xA5 shifted right gives -6, and -6 & 0xF is 10,
			// giving "A5".
			text.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
		}
		return text.toString();
	}

	/**
	 * Reads two hex digits, of either case, into each byte.
	 */
	public static byte[] fromString(String hex) {
		// An odd length ignores the last character; a non-hex pair throws NumberFormatException.
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return data;
	}

	public static byte[] copy(byte[] src, int offset, int length) {
		// A range past the end of src is padded with zero bytes; an offset beyond src throws.
		return Arrays.copyOfRange(src, offset, offset + length);
	}
}
