// Stand-in for the view-binding helper and the markdown library's default code highlighter (not served here).
package common;

import android.view.View;
import android.view.ViewGroup;

public class Utils {
    /** The first view with the id below rootView's children, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    /** Highlights code: this default leaves it as it is. */
    public CharSequence highlight(String info, String code) {
        return code;
    }
}
