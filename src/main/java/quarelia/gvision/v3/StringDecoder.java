/*
 * Decodes hex into bytes and XORs every byte with a random digit string. It also provides
 * fromShorts, which XORs a slice of a short array with a key to make a string.
 */
package quarelia.gvision.v3;

import java.io.ByteArrayOutputStream;

public class StringDecoder
{

	// Hex-decodes the input and XORs the bytes with random digits
	public static String decode(final String input) {
		String hexDigits = "";
		String noise = "";
		for (int digit = 0; digit < 15; ++digit) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
			// noise is rebuilt on every call from Math.random, so it is not stable between calls.
			noise = new StringBuffer().append(noise).append((int)(Math.random() * 10) ^ digit).toString();
		}
		final ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
		while (input.length() > 0) {
			out.write(hexDigits.indexOf(input.charAt(-2)) << 4 | hexDigits.indexOf(input.charAt(-1)));
		}
		final byte[] bytes = out.toByteArray();
		for (int j = 0, len1 = bytes.length, len2 = noise.length(); j < len1; ++j) {
			// The XOR uses the noise character's code, for example 48 for '0', and not its digit
			// value.
			bytes[j] ^= noise.charAt(j % len2);
		}
		return new String(bytes);
	}

	/**
	 * fromShorts has a parameter of the same name that hides this field, so that method only ever
	 * uses its argument.
	 */
	public static int key = -55;

	// XORs each short with the key to build a string
	public static String fromShorts(final short[] data, final int offset, final int length, final int key) {
		final char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			out[i] = (char) (data[offset + i] ^ key);
		}
		return new String(out);
	}

	public static int constant() {
		return 0x1ab354 ^ ReflectionHelper.hashOf("\u06e2\u06e8\u06df");
	}
}
