package app.util;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.channel.SessionData;

/**
 * Reads the stored session: preference SESSION holds Base64 of a 16-byte IV followed by the session
 * JSON, encrypted with AES/CBC under a key derived from the package name.
 */
public final class AesCipher {
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static SecretKeySpec key(Context context) throws Exception {
        // SHA-256 gives 32 bytes, so this is a 256-bit AES key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /** The stored session, or null when there is none or it does not decrypt. */
    public static SessionData parseSession(Context context) {
        String stored = new Credentials().sharedPreferences.getString("SESSION", null);
        if (stored == null) return null;
        try {
            byte[] data = Base64.decode(stored, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 bytes are the IV and the rest is ciphertext. For example, 48 decoded
            // bytes leave 32 to decrypt.
            cipher.init(Cipher.DECRYPT_MODE, key(context), new IvParameterSpec(Arrays.copyOf(data, 16)));
            // Data shorter than 16 bytes gives a negative length, which throws and so yields null.
            byte[] json = cipher.doFinal(data, 16, data.length - 16);
            return new Gson().fromJson(new String(json, StandardCharsets.UTF_8), SessionData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
