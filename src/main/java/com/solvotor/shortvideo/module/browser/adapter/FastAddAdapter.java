/*
 * Backs a list view with the sites from TileStore.getAllSites(), read once when the adapter is
 * created. getView fills each row with the site's title and an add button. A tap on an enabled
 * button reports the row's position to the one registered OnItemAddClickListener.
 */
package com.solvotor.shortvideo.module.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.module.browser.bean.SelectableSite;

import java.util.List;

import unnamed.TileStore;

/** The rows of LoveVideoFastAddAct: every site of TileStore, with an add button for those not yet tiles. */
public class FastAddAdapter extends BaseAdapter {

    public interface OnItemAddClickListener {
        void onItemAdd(int position);
    }

    private final Context context;
    private final int layoutRes;
    /**
     * The site list is fixed at construction. Each site's added flag is read again every time its
     * row is drawn, so a change shows on the next redraw.
     */
    private final List<SelectableSite> sites = TileStore.getAllSites();
    private OnItemAddClickListener addListener;

    public FastAddAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        addListener = listener;
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public SelectableSite getItem(int position) {
        return sites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are reused: a convertView is refilled rather than inflated again. That is why every
        // call resets the title, the button state and the click listener.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutRes, parent, false);
        SelectableSite site = sites.get(position);
        ((TextView) row.findViewById(R.id.fast_add_title)).setText(site.getTitle());
        Button add = row.findViewById(R.id.fast_add_button);
        // A disabled button gets no clicks, so a site already added cannot be reported again.
        add.setEnabled(!site.isAdded());
        add.setText(site.isAdded() ? R.string.browser_added : R.string.browser_add);
        add.setOnClickListener(v -> {
            if (addListener != null) {
                addListener.onItemAdd(position);
            }
        });
        return row;
    }
}
