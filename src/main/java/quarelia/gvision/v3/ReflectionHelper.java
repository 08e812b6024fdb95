/*
 * Collects small static helpers: a Class.forName wrapper, a hashCode wrapper and two identical
 * routines that XOR shorts with a key into a string. It also has a hex decoder that XORs its bytes
 * with freshly generated random digits. constant() combines a literal with hashOf, and the sibling
 * decoders call the same hashOf for their own constants.
 */
package quarelia.gvision.v3;

import java.io.ByteArrayOutputStream;

public class ReflectionHelper
{

	public static boolean background;


	public static Class<?> forName(final String fullClassName) throws ClassNotFoundException {
		// Loads and initializes the named class through the caller's class loader, and throws
		// ClassNotFoundException when it cannot be found.
		return Class.forName(fullClassName);
	}

	// XORs each short with the key to build a string
	public static String fromShorts(final short[] data, final int offset, final int length, final int key) {
		final char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			out[i] = (char) (data[offset + i] ^ key);
		}
		return new String(out);
	}

	// XORs each short with the key to build a string
	public static String charsFromShorts(final short[] data, final int offset, final int length, final int key) {
		final char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			out[i] = (char) (data[offset + i] ^ key);
		}
		return new String(out);
	}

	public static int hashOf(Object obj) {
		// A null argument throws NullPointerException here.
		return obj.hashCode();
	}

	// Hex-decodes the input and XORs the bytes with random digits
	public static String decode(final String input) {
		String hexDigits = "";
		String noise = "";
		for (int digit = 0; digit < 15; ++digit) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
			noise = new StringBuffer().append(noise).append((int)(Math.random() * 10) ^ digit).toString();
		}
		final ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
		while (input.length() > 0) {
			out.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
		}
		final byte[] bytes = out.toByteArray();
		for (int j = 0, len1 = bytes.length, len2 = noise.length(); j < len1; ++j) {
			// Every decoded byte is XORed, and the noise string is reused cyclically once j passes
			// its length.
			bytes[j] ^= noise.charAt(j % len2);
		}
		return new String(bytes);
	}


	public static int constant() {
		// Fixed for a given literal, since String.hashCode is determined by the string's
		// characters.
		return 0x1ac8da ^ hashOf("\u06e8\u06e0\u06e6");
	}

}
