/*
 * Inflates the about screen through data binding and fills in two texts. The version line joins
 * the app name with a fixed version label. The support message puts the app name into a format
 * resource, and tapping it hands code 3 and this fragment to an ActionClickListener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.AboutBinding;
import app.listener.ActionClickListener;

import quarelia.gvision.v3.R;

import java.util.Arrays;

public final class AboutFragment extends Fragment {

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        AboutBinding binding = (AboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_about_fragment, parent);

        String appName = getString( R.string.app_name);
        binding.textVersion.setText(appName + " v3.3 b305");

        String text = getString(R.string.thanks_for_support);
        // The format call gets a one-element argument array, so the resource needs exactly one
        // placeholder, which receives the app name.
        text = String.format(text, Arrays.copyOf(new Object[]{ getString( R.string.app_name) }, 1));

        AppCompatTextView supportMessage = binding.textSupport;
        supportMessage.setText(text);
        supportMessage.setOnClickListener(new ActionClickListener(3, this));

        return binding.getRoot();
    }
}
