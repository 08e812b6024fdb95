package quarelia.gvision.v3;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * Hands the app's binding mapper to the data-binding runtime, once.
 */
public final class DataBinderHelper {
    private static boolean initialized;

    public static void init(Context context) {
        // Repeated calls return early, so the mapper is registered at most once.
        if (initialized) return;
        initialized = true;
        ViewDataBinding.setMapper(new DataBinderMapperImpl());
    }
}
