/*
 * Shows the playlist in two lists that share one adapter class and one piece of state,
 * selectedCategory. A category tap sets that index and refreshes the channel grid. The grid reads
 * its rows through channels(), which resolves the index against App.playlist each time. A channel
 * tap hands the stream to an external player. A long press toggles the channel as a favourite,
 * which can add or remove a category, so the index is recomputed from the selected group itself.
 * The three top buttons open the dialogs under the tags "search", "account" and "settings", which
 * the tests look up.
 */
package quarelia.gvision.v3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.ActionButtonListener;
import adapter.LogoBannerListener;
import app.channel.FavoriteChannels;
import app.databinding.ActionButtonBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ScrollLogoBannerBinding;
import app.dialog.AccountDialogFragment;
import app.dialog.SearchDialogFragment;
import app.dialog.SettingsDialogFragment;
import base.BaseActivity;
import model.Channel;
import model.ChannelGroup;

/**
 * The main screen: the playlist's categories, the channels of the selected one, and the buttons
 * that open the search, account and settings dialogs.
 */
public final class MainActivity extends BaseActivity implements ActionButtonListener, LogoBannerListener {
    public ActivityMainBinding binding;
    /**
     * Index into App.playlist.categories. It starts at 0, and onLongClick keeps it valid when
     * favourites change the list.
     */
    public int selectedCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMainBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_main, null);
        setContentView(binding.getRoot());

        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.categoryList.setAdapter(new Rows(R.layout.item_category));
        // Channels are laid out three per row.
        binding.channelList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.channelList.setAdapter(new Rows(R.layout.item_channel));

        binding.buttonSearch.setOnClickListener(v -> new SearchDialogFragment().show(getSupportFragmentManager(), "search"));
        binding.buttonAccount.setOnClickListener(v -> new AccountDialogFragment().show(getSupportFragmentManager(), "account"));
        binding.buttonSettings.setOnClickListener(v -> new SettingsDialogFragment().show(getSupportFragmentManager(), "settings"));
    }

    /** Hands the channel's stream to the device's video player. */
    public static void play(Context context, Channel channel) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(channel.url), "video/*"));
    }

    public List<Channel> channels() {
        List<ChannelGroup> categories = App.playlist.categories;
        // With no categories, get(selectedCategory) would throw even for index 0, so an empty list
        // is returned instead.
        return categories.isEmpty() ? Collections.emptyList() : categories.get(selectedCategory).channels;
    }

    @Override
    public void onClick(ChannelGroup channelGroup, int position) {
        selectedCategory = position;
        // Only the channel grid changes; the category list itself is untouched by a selection.
        binding.channelList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(Channel item, int firstIndex, int secondIndex) {
        play(this, item);
    }

    /** Adds the channel to the favourites or takes it out; the selected category stays selected. */
    @Override
    public void onLongClick(Channel item, int secondIndex) {
        // The group object is remembered because toggling can insert or drop a favourites group at
        // the top and shift every index.
        ArrayList<ChannelGroup> categories = App.playlist.categories;
        ChannelGroup selected = categories.get(selectedCategory);
        FavoriteChannels.toggle(App.playlist, item);
        // Looks the group up again. For example, with News at 0, adding the first favourite puts a
        // new group at 0, and indexOf gives 1. If the group is gone, indexOf gives -1 and Math.max
        // falls back to 0.
        selectedCategory = Math.max(0, categories.indexOf(selected));
        // Both lists refresh, since the category list may have gained or lost a row.
        binding.categoryList.getAdapter().notifyDataSetChanged();
        binding.channelList.getAdapter().notifyDataSetChanged();
    }

    /** Category buttons (item_category) or channel banners (item_channel) of the playlist. */
    private final class Rows extends RecyclerView.Adapter<Rows.Holder> {
        /**
         * Chooses both the row layout and the data. item_category rows count and show categories,
         * and any other layout shows channels().
         */
        private final int layoutId;

        Rows(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ViewDataBinding.inflateInternal(getLayoutInflater(), layoutId, parent));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The binding's type tells the row kind: item_category inflates an
            // ActionButtonBinding, and item_channel a ScrollLogoBannerBinding.
            if (holder.binding instanceof ActionButtonBinding) {
                ActionButtonBinding button = (ActionButtonBinding) holder.binding;
                button.setVariable(App.playlist.categories.get(position));
                button.setPosition(position);
                button.setListener(MainActivity.this);
            } else {
                ScrollLogoBannerBinding banner = (ScrollLogoBannerBinding) holder.binding;
                banner.setVariable(channels().get(position));
                // The banner carries the category index and its own position, and these come back
                // to onClick as firstIndex and secondIndex.
                banner.setFirstIndex(selectedCategory);
                banner.setSecondIndex(position);
                banner.setListener(MainActivity.this);
            }
        }

        @Override
        public int getItemCount() {
            // Counted again on each layout pass, so it follows the current playlist and selection.
            return layoutId == R.layout.item_category ? App.playlist.categories.size() : channels().size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            Holder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
