package quarelia.gvision.v3;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.util.Credentials;
import base.BaseActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The launcher: checks for an update, then goes on to the main screen.
 */
public final class LoginActivity extends BaseActivity {
    /**
     * Shared by every launch, so one client's connection pool and threads are reused.
     */
    public static final OkHttpClient client = new OkHttpClient();

    public final Credentials preferences = new Credentials();

    /** The updater's result continues the start where the update check left it. */
    public final ActivityResultLauncher<Intent> updateLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> onUpdateChecked(true));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With updates disabled, no request is made and the main screen opens at once.
        if (preferences.sharedPreferences.getBoolean("DISABLE_UPDATE", false)) {
            onUpdateChecked(true);
            return;
        }
        // A stored UPDATE_URL overrides the built-in address.
        String url = preferences.sharedPreferences.getString("UPDATE_URL", getString(R.string.update_url));
        // Asynchronous: OkHttp runs the callback off the main thread, which is why onUpdateChecked
        // posts to the UI thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new UpdateCheckCallback(this));
    }

    /** Opens the main screen and closes this one; callable from the update check's thread. */
    public final void onUpdateChecked(boolean checked) {
        runOnUiThread(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finished so that Back from the main screen does not return here.
            finish();
        });
    }
}
