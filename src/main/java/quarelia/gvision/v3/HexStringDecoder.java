/*
 * Converts a hex string to bytes and XORs a leading run of them with random decimal digits, which
 * are made afresh on each call. fromShorts builds text by XORing each short of an array with an
 * integer key. decode sets the run's length from fromShorts calls on sibling decoders, reading
 * this class's own data table, so its result depends on those classes and on Math.random.
 */
package quarelia.gvision.v3;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder
{

	// Hex-decodes the input and XORs the bytes with random digits
	public static String decode(final String input) {
		// hexDigits ends up as the lowercase digits 0 through e, so a character's index in it is
		// that nibble's value.
		String hexDigits = "";
		String noise = "";
		for (int digit = 0; digit < 15; ++digit) {
			hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
			// Each pass appends the decimal form of a random 0–9 value XORed with the pass number,
			// so noise has at least 15 characters and its length varies between calls.
			noise = new StringBuffer().append(noise).append((int)(Math.random() * 10) ^ digit).toString();
		}
		final ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
		for (int i = 0; i < input.length(); i += 2) {
			// Input length must be even because each pass reads two characters: for "4a" the byte
			// is 4 << 4 | 10 = 74.
			out.write(hexDigits.indexOf(input.charAt(i)) << 4 | hexDigits.indexOf(input.charAt(i + 1)));
		}
		final byte[] bytes = out.toByteArray();
		String marker = ShortStringDecoder.fromShorts(data, 0, 1, 2920);
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = StringDecoder.fromShorts(data, 1, 1, 888);
			}
		}
		for (int j = 0, len1 = marker.length(), len2 = noise.length(); j < len1; ++j) {
			bytes[j] ^= noise.charAt(j % len2);
		}
		// filler loop
		for (int i = 0; i < bytes.length; i = "".length() + 1) {
		}
		return new String(bytes);
	}

	public static boolean locationcamera = true;

	// XORs each short with the key to build a string
	public static String fromShorts(final short[] data, final int offset, final int length, final int key) {
		// The char cast keeps the low 16 bits of each XOR: 0x0061 ^ 0x0020 gives 0x0041, the
		// character A.
		final char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			out[i] = (char) (data[offset + i] ^ key);
		}
		return new String(out);
	}

	private static final short[] data = { 0x0B09, 0x0319 };

	public static int constant() {
		// The result is fixed for a given literal, because String.hashCode depends only on the
		// characters.
		return 0x1ac20e ^ ReflectionHelper.hashOf("\u06e6\u06e8\u06df");
	}

}
