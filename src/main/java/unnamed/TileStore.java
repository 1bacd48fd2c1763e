/*
 * Builds the browser home's site list from two parallel string-array resources, and the tile list
 * from its leading sites. Both lists are built once per application instance. Both getters load on
 * first use and return the same shared lists.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.module.browser.adapter.FastAddEntry;
import com.solvotor.shortvideo.module.browser.bean.SelectableSite;
import com.solvotor.shortvideo.module.browser.bean.TileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The sites the browser home offers and the tiles it shows, kept for the life of the process.
 * The sites come from the app's resources; the first ones start as tiles.
 */
public final class TileStore {
    /**
     * The application the lists were built for. When Utils.getApp() returns a different
     * application, load() builds both lists again from that application's resources.
     */
    private static Application owner;
    private static List<SelectableSite> sites;
    private static List<TileItem> tiles;

    private TileStore() {
    }

    private static void load() {
        Application app = Utils.getApp();
        if (app == owner) {
            return;
        }
        owner = app;
        Resources res = app.getResources();
        String[] titles = res.getStringArray(R.array.browser_site_titles);
        String[] urls = res.getStringArray(R.array.browser_site_urls);
        sites = new ArrayList<>();
        tiles = new ArrayList<>();
        // Titles and urls are paired by index, so urls needs at least as many entries as titles.
        // Each of the first browser_default_tiles sites is marked added and also becomes a tile;
        // with 3 defaults and 10 titles, sites 0 to 2 are tiles and all 10 are sites.
        for (int i = 0; i < titles.length; i++) {
            SelectableSite site = new SelectableSite(titles[i], urls[i]);
            sites.add(site);
            if (i < res.getInteger(R.integer.browser_default_tiles)) {
                site.setAdded(true);
                tiles.add(new FastAddEntry(site));
            }
        }
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes last until another
     * application instance causes a rebuild.
     */
    public static List<TileItem> getTiles() {
        load();
        return tiles;
    }

    public static List<SelectableSite> getAllSites() {
        load();
        return sites;
    }
}
