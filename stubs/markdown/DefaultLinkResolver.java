// Stand-in for the plugin-based markdown library (not served here); parsing is handed on to commonmark.
package markdown;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a tapped link with the app that views its address.
 */
public class DefaultLinkResolver {
    public void resolve(View view, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
