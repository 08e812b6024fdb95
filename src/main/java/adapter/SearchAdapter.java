/*
 * Lists the channels that match a search and binds each one's category and index in the playlist
 * to a banner view. The filter rebuilds shown, a list of indices into channels, and positions must
 * stay parallel to channels so that index i names the same channel in both. onBindViewHolder maps
 * a list position through shown into both lists. The banner's listener is the first context up the
 * wrapper chain that is a LogoBannerListener.
 */
package adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.channel.ChannelPosition;
import app.databinding.LogoBannerBinding;
import model.Channel;
import quarelia.gvision.v3.R;

/**
 * The search results: the channels whose name holds the typed text, each with its playlist
 * position. A result's clicks go to the screen that hosts the search, as a channel's would there.
 */
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {
    public final ArrayList<Channel> channels;
    public final ArrayList<ChannelPosition> positions;
    /**
     * Indices into channels and positions for the matching rows, in playlist order; it starts
     * empty, so no row shows until filter runs.
     */
    public final ArrayList<Integer> shown = new ArrayList<>();

    public SearchAdapter(ArrayList<Channel> channels, ArrayList<ChannelPosition> positions) {
        this.channels = channels;
        this.positions = positions;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogoBannerBinding binding = (LogoBannerBinding) ViewDataBinding.inflateInternal(
            LayoutInflater.from(parent.getContext()), R.layout.item_channel_alt, parent);
        Context context = parent.getContext();
        // Unwraps ContextWrapper layers, since the inflating context may wrap the hosting screen;
        // if no context in the chain implements LogoBannerListener, the banner gets a null
        // listener.
        while (!(context instanceof LogoBannerListener) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        binding.setListener(context instanceof LogoBannerListener ? (LogoBannerListener) context : null);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Example: with shown = [4, 9], row 1 binds channels.get(9) and positions.get(9).
        int index = shown.get(position);
        holder.binding.setVariable(channels.get(index));
        holder.binding.setFirstIndex(positions.get(index).catId);
        holder.binding.setSecondIndex(positions.get(index).chanId);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final LogoBannerBinding binding;

        public Holder(LogoBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Shows the channels whose name contains the text, ignoring case; an empty text shows none. */
    public static final class Filter {
        public final SearchAdapter adapter;

        public Filter(SearchAdapter adapter) {
            this.adapter = adapter;
        }

        public void filter(CharSequence text) {
            // Trimming and lowercasing with Locale.ROOT makes " News " match a channel named
            // "World NEWS"; an empty query keeps the loop from running, so shown stays empty.
            String query = text.toString().trim().toLowerCase(Locale.ROOT);
            adapter.shown.clear();
            for (int i = 0; i < adapter.channels.size() && !query.isEmpty(); i++) {
                String name = adapter.channels.get(i).name;
                // A channel with a null name never matches.
                if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) adapter.shown.add(i);
            }
            // The whole list redraws, since rows can appear or vanish anywhere.
            adapter.notifyDataSetChanged();
        }
    }
}
