/*
 * Turns a tile click in HomeInnerFragment into a LoadRequest with the tile's URL, a false flag and
 * an int from the fragment's arguments, then posts it to the bus. The int defaults to 0 when its
 * key is absent; requireArguments throws if the fragment has no arguments at all.
 */
package com.solvotor.shortvideo.module.browser;

import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.adapter.TileAdapter;
import com.solvotor.shortvideo.module.browser.bean.TileItem;
import com.obraren.tool.core.bus.EventBus;

import unnamed.LoadRequest;

class TileClickObserver implements TileAdapter.TileClickListener {
    final HomeInnerFragment fragment;
    TileClickObserver(HomeInnerFragment owner) {
        fragment = owner;
    }

    @Override
    public void onTileClick(TileItem item) {
        LoadRequest request = new LoadRequest(item.getUrl(), false, fragment.requireArguments().getInt(StringDecoder.decode(""), 0));
        EventBus.post(StringDecoder.decode(""), LoadRequest.class, request);
    }
}
