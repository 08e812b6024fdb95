/*
 * Checks the account dialog as MainActivity opens it. A session string built like a real sign-in
 * is stored in Credentials, the activity is started and the account button is clicked. The dialog
 * should show the decoded fields, render the how-to text, copy the code and log out. A session
 * that does not decrypt should show placeholders and still let the dialog close.
 */
package quarelia.gvision.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import app.dialog.AccountDialogFragment;
import app.util.AesCipher;
import app.util.Credentials;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogTest {
    /**
     * The session is stored before the activity starts, so the dialog reads it when it opens.
     * Idling the main looper commits the fragment transaction, so findFragmentByTag can return it.
     */
    private AccountDialogFragment open(String session) {
        new Credentials().sharedPreferences.edit().putString("SESSION", session).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.buttonAccount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AccountDialogFragment) main.getSupportFragmentManager().findFragmentByTag("account");
    }

    /** The session as the provider's sign-in stores it: Base64 of the IV and the AES-encrypted JSON. */
    private static String session(String json) throws Exception {
        // Uses the same transformation and key as the app, so the dialog can decrypt what is built
        // here.
        Cipher cipher = Cipher.getInstance(AesCipher.TRANSFORMATION);
        byte[] iv = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.ENCRYPT_MODE, AesCipher.key(App.instance), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // The 16-byte IV comes first and is followed by the ciphertext. For a ciphertext of 32
        // bytes, data holds 48 bytes.
        byte[] data = new byte[16 + encrypted.length];
        System.arraycopy(iv, 0, data, 0, 16);
        System.arraycopy(encrypted, 0, data, 16, encrypted.length);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    @Test
    public void showsSessionAndRenderedHowtoThenCopiesAndLogsOut() throws Exception {
        AccountDialogFragment account = open(session("{\"code\":\"AB12CD\",\"info\":\"Premium\",\"expired\":\"2027-01-31\"}"));
        assertEquals("AB12CD", account.binding.textCode.getText().toString());
        assertEquals("Premium", account.binding.textInfo.getText().toString());
        assertEquals(View.VISIBLE, account.binding.labelInfo.getVisibility());
        assertEquals("2027-01-31", account.binding.textExpired.getText().toString());

        Spanned howto = (Spanned) account.binding.textHowto.getText();
        String text = howto.toString();
        // Markdown markers left in the text would mean the how-to was shown raw instead of
        // rendered.
        assertFalse(text, text.contains("**") || text.contains("- ") || text.contains("~~") || text.contains("]("));
        assertTrue(text, text.startsWith("Cara berlangganan\n\n1. Buka menu Akun"));
        // Each kind of styling must appear at least once: bold or italic, bullets, strikethrough
        // and links.
        for (Class<?> span : new Class<?>[] {StyleSpan.class, BulletSpan.class, StrikethroughSpan.class, ClickableSpan.class})
            assertTrue(span.getSimpleName(), howto.getSpans(0, howto.length(), span).length > 0);

        account.binding.root.findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts exactly the shown code on the clipboard.
        assertEquals("AB12CD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        account.binding.buttonLogout.performClick();
        // Logging out removes the stored session rather than blanking it.
        assertNull(new Credentials().sharedPreferences.getString("SESSION", null));
        Intent login = shadowOf(account.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A new task is required because the dialog starts the login screen from a fragment.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-mdpi")
    public void sessionThatDoesNotDecryptShowsDashesAndCloseDismisses() {
        AccountDialogFragment account = open("not a session");
        // An em dash stands in for each field the session could not supply, and the info row is
        // hidden entirely.
        assertEquals("—", account.binding.textCode.getText().toString());
        assertEquals("—", account.binding.textExpired.getText().toString());
        assertEquals(View.GONE, account.binding.labelInfo.getVisibility());
        assertEquals(View.GONE, account.binding.textInfo.getVisibility());
        int[] close = new int[2];
        account.binding.buttonClose.getLocationInWindow(close);
        // The Close button's right edge, in window coordinates, must lie past its left edge and
        // inside the dialog's window width.
        int closeRight = close[0] + account.binding.buttonClose.getWidth();
        assertTrue("Close spans " + close[0] + ".." + closeRight, closeRight > close[0]
            && closeRight <= account.requireDialog().getWindow().getDecorView().getWidth());
        account.binding.buttonClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(account.isAdded());
    }
}
