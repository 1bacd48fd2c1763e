/*
 * Shows a five-column grid of shortcut tiles taken from TileStore and lets the user append one
 * picked on another screen. onCreateView builds the view, the tile list and the adapter together,
 * and onActivityResult later appends to that same list, so it relies on onCreateView having run
 * first. Tile clicks and removals go to separate observer objects that each keep a reference back
 * to this fragment.
 */
package com.solvotor.shortvideo.module.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.adapter.FastAddEntry;
import com.solvotor.shortvideo.module.browser.adapter.TileAdapter;
import com.solvotor.shortvideo.module.browser.bean.SelectableSite;
import com.solvotor.shortvideo.module.browser.bean.TileItem;
import com.solvotor.shortvideo.module.browser.base.BaseFragment;

import java.util.List;

import unnamed.TileStore;

public class HomeInnerFragment extends BaseFragment {

    @BindView(R.id.aoh)
    RecyclerView mRecyclerView;
    private View rootView;
    private TileAdapter tileAdapter;
    /**
     * Same list instance that is handed to the adapter, so adding to it changes what the grid
     * shows.
     */
    private List<TileItem> tiles;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 0 with RESULT_OK is handled; the result intent carries the index of
        // the picked site in TileStore.getAllSites(), defaulting to 0.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Grid is capped at ten tiles: with ten or more already present, the result is
            // ignored.
            if (tiles.size() < 10) {
                int index = data.getIntExtra(StringDecoder.decode(""), 0);
                SelectableSite item = TileStore.getAllSites().get(index);
                // The site is flagged as added before it is wrapped as a new tile entry.
                item.setAdded(true);
                FastAddEntry entry = new FastAddEntry(item);
                tileAdapter.notifyItemInserted(tiles.size());
                tiles.add(entry);
                tileAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Root view is inflated and bound only on the first call; later calls return the cached
        // view without rebuilding the list or adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.di, container, false);
            ButterKnife.bind(this, rootView);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            tiles = TileStore.getTiles();
            tileAdapter = new TileAdapter(tiles);
            tileAdapter.setOnTileClickListener(new TileClickObserver(this));
            tileAdapter.setOnTileRemoveListener(new TileRemoveObserver(this));
            mRecyclerView.setAdapter(tileAdapter);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
