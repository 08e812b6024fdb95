/*
 * Displays a full-screen search over every channel in the app playlist. onCreateView flattens the
 * categories into a list of channels and a parallel list of (category, channel) positions, where
 * equal indexes describe the same channel, and gives both to a SearchAdapter. The grid's column
 * count is derived from the screen width. Every text change filters the adapter, and the results
 * list and clear button are shown only while the input has text.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SearchAdapter;
import model.ChannelGroup;
import app.channel.ChannelPosition;
import app.channel.Playlist;
import app.databinding.SearchBinding;
import app.listener.ClearClickListener;
import app.channel.FavoriteChannels;
import app.ui.WindowStyler;

import quarelia.gvision.v3.App;
import quarelia.gvision.v3.R;

import java.util.ArrayList;

public final class SearchDialogFragment extends DialogFragment {
    public SearchBinding binding;
    public SearchAdapter searchAdapter;

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();

            // The window is set to fill the screen before WindowStyler adjusts it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowStyler.apply(window);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new AppCompatDialog(requireActivity(),  R.style.SettingsDialogThemeOverlay);

        dialog.setTitle(R.string.search_channel);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (SearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_dialog, parent);

        View view = binding.getRoot();

        // Equal indexes in these two lists refer to the same channel, so a filtered entry can be
        // mapped back to its place in the playlist.
        ArrayList channelNameList = new ArrayList<>();
        ArrayList<ChannelPosition> channelPositions = new ArrayList<>();
        Playlist playlist = App.playlist;
        int categoryCount = playlist.categories.size();

        for (int catId = 0; catId < categoryCount; ++catId) {
            ChannelGroup category = playlist.categories.get(catId);

            // Only index 0 is tested, so a favorites group at any other index is still listed.
            // Positions keep the real catId, so skipping category 0 does not shift the indexes of
            // the others.
            if ((catId == 0) && FavoriteChannels.isFavorite(category)) {
                continue;
            }

            ArrayList channels = category.channels;

            // A category with a null channel list adds nothing.
            if (channels != null) {
                int channelCount = channels.size();

                for (int chanId = 0; chanId < channelCount; ++chanId) {
                    channelNameList.add(channels.get(chanId));
                    channelPositions.add(new ChannelPosition(catId, chanId));
                }
            }
        }

        searchAdapter = new SearchAdapter(channelNameList, channelPositions);

        binding.setAdapter(searchAdapter);

        RecyclerView recyclerView = binding.recyclerView;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        float widthDp = displayMetrics.widthPixels / displayMetrics.density;

        int btnWidth = (int) getResources().getDimension(R.dimen.btn_channel_width);
        // For example, widthDp 800 with btnWidth 125 gives rint(800 / 100) = 8 columns. rint
        // rounds halves to the even neighbour, so 6.5 becomes 6. A btnWidth below 25 makes the
        // divisor negative, which yields a negative count.
        int spanCount = (int)Math.rint((double) widthDp / (btnWidth - 25));

        // The count never drops below 6. This also covers negative results.
        if (spanCount < 6)
            spanCount = 6;

        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                (new SearchAdapter.Filter(searchAdapter)).filter(editable);

                int visibility = editable.length() > 0 ? View.VISIBLE : View.GONE;

                // The list and the clear button show only while the input has text.
                binding.recyclerView.setVisibility(visibility);

                binding.clearButton.setVisibility(visibility);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };

        binding.searchInput.addTextChangedListener(textWatcher);

        binding.clearButton.setOnClickListener(new SearchClickListener(this, 0));
        // The clear button and the action button get different listener classes.
        binding.actionButton.setOnClickListener(new ClearClickListener(3, this));

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding on onDestroyView() keeps the fragment from holding on to the view hierarchy.
        binding = null;
    }
}
