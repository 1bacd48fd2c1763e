/*
 * Grid cells come from a list of TileItem. getItemCount adds one to the list's size for the
 * trailing add cell, and onBindViewHolder picks the cell kind by comparing the position with that
 * size. Taps and long presses go to listeners set from outside, and TileRemoveObserver edits the
 * list from getTiles and then notifies this adapter.
 */
package com.solvotor.shortvideo.module.browser.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.module.browser.LoveVideoFastAddAct;
import com.solvotor.shortvideo.module.browser.bean.TileItem;

import java.util.List;

/**
 * The browser home grid: one cell per tile, then a "+" cell that opens LoveVideoFastAddAct for a
 * result (request code 0) to the fragment that shows the grid. A tap opens a tile, a long press
 * removes it.
 */
public class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileHolder> {

    public interface TileClickListener {
        void onTileClick(TileItem item);
    }

    public interface TileRemoveListener {
        void onTileRemove(int position);
    }

    private final List<TileItem> tiles;
    private TileClickListener clickListener;
    private TileRemoveListener removeListener;

    public TileAdapter(List<TileItem> tiles) {
        this.tiles = tiles;
    }

    public List<TileItem> getTiles() {
        return tiles;
    }

    public void setOnTileClickListener(TileClickListener listener) {
        clickListener = listener;
    }

    public void setOnTileRemoveListener(TileRemoveListener listener) {
        removeListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, three tiles give four cells: positions 0 to 2 are tiles and position 3 is
        // the add cell.
        return tiles.size() + 1;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TileHolder holder, int position) {
        if (position == tiles.size()) {
            holder.title.setText(R.string.browser_add_tile);
            // findFragment finds the fragment whose view holds this cell, so the request starts
            // from that fragment and its result comes back to it rather than to the activity.
            holder.itemView.setOnClickListener(v -> FragmentManager.findFragment(v)
                    .startActivityForResult(new Intent(v.getContext(), LoveVideoFastAddAct.class), 0));
            // Holders are recycled, so a holder that last showed a tile would otherwise keep that
            // tile's long-press removal on the add cell.
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        holder.title.setText(tiles.get(position).getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read when the tap happens, not when the cell was bound, so after
                // a removal above it the tap opens the tile now shown.
                clickListener.onTileClick(tiles.get(holder.getAdapterPosition()));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (removeListener != null) {
                removeListener.onTileRemove(holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TileHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tile_title);
        }
    }
}
