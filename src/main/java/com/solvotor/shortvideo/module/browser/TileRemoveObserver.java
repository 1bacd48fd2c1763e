/*
 * Removes a tile from the home grid when TileAdapter reports a long press, keeping the adapter's
 * list and its display in step.
 */
package com.solvotor.shortvideo.module.browser;

import com.solvotor.shortvideo.module.browser.adapter.FastAddEntry;
import com.solvotor.shortvideo.module.browser.adapter.TileAdapter;
import com.solvotor.shortvideo.module.browser.bean.TileItem;

/** A long-pressed tile leaves the grid; its site can be added again. */
class TileRemoveObserver implements TileAdapter.TileRemoveListener {
    final HomeInnerFragment fragment;
    TileRemoveObserver(HomeInnerFragment owner) {
        fragment = owner;
    }

    @Override
    public void onTileRemove(int position) {
        TileAdapter adapter = (TileAdapter) fragment.mRecyclerView.getAdapter();
        // getTiles returns the adapter's own list, so this removal changes what the adapter shows.
        // position is always a tile's index, because the add cell never reports a removal.
        TileItem item = adapter.getTiles().remove(position);
        if (item instanceof FastAddEntry) {
            ((FastAddEntry) item).getSite().setAdded(false);
        }
        // Notifying after the list change lets the grid take one cell out, and the add cell moves
        // up one position.
        adapter.notifyItemRemoved(position);
    }
}
