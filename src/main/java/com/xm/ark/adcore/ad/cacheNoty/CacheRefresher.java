/*
 * Picks, on each refresh, at most one cached ad entry per position type from a secondary and a
 * primary cache pool, and passes the resulting map to a monitor. A chain of filters decides which
 * entries qualify: an entry must have been cached for at least the configured number of minutes,
 * must meet the eCPM floor set for its position type, and must not have been shown through a
 * transfer. Each pool selector walks its pool's sorted sets and keeps the first qualifying entry
 * of each set. The composite selector asks the secondary pool first, then the primary, merges the
 * two maps by eCPM, and finally drops every entry marked flagged.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Build;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.WorkerThread;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import com.solvotor.shortvideo.StringDecoder;

import unnamed.AdCacheEntry;
import unnamed.CachePools;
import unnamed.GlobalConfigHolder;
import unnamed.PrimaryCachePool;
import unnamed.SecondaryCachePool;
import unnamed.StringBuilderFactory;

/**
 * Holds one filter chain and one selector, both built once in the constructor and reused on every
 * refresh, so their behaviour is fixed for the life of the instance.
 */
class CacheRefresher {
    /**
     * Head of the filter chain; calling accept on it runs the whole chain.
     */
    private final CacheFilter filter;
    private final CandidateSelector selector;
    /**
     * May be null, in which case selection still runs but its result is discarded.
     */
    private final CacheMarker monitor;

    /**
     * The monitor must be an AdCacheMonitor (or null), because refreshCache casts it to that type
     * before reporting.
     */
    public CacheRefresher(CacheMarker cacheMonitor) {
        this.monitor = cacheMonitor;

        // The chain is built inside out, with each filter wrapping the previous one. Each accept
        // call first delegates to the wrapped filter, so checks run expiry first, then eCPM, then
        // transfer-shown, and the first rejection stops the chain.
        CacheFilter expiryFilter = new ExpiryFilter(null);
        CacheFilter avaliableFilter = new EcpmThresholdFilter(expiryFilter);
        CacheFilter transferFilter = new TransferShownFilter(avaliableFilter);
        this.filter = transferFilter;

        // The array order matters: the secondary pool's picks enter the merged map first, so on an
        // eCPM tie the secondary entry stays and the primary one can only add a flag to it.
        CandidateSelector secondaryPoolSelector = new SecondaryPoolSelector();
        CandidateSelector primaryPoolSelector = new PrimaryPoolSelector();
        CandidateSelector compositeSelector = new CompositeSelector(
                new CandidateSelector[]{
                        secondaryPoolSelector,
                        primaryPoolSelector,
                });
        this.selector = compositeSelector;
    }

    /**
     * Reads both cache pools and may set flags on their entries during the merge, so calls are
     * meant to run off the main thread.
     */
    @WorkerThread
    void refreshCache() {
        // Maps each position type to the single cache entry chosen for it; flagged entries have
        // already been removed.
        HashMap<Integer, AdCacheEntry> result = selector.select(filter);
        if (monitor != null) {
            // A null selection is turned into an empty map so the monitor always receives a
            // non-null argument.
            result = result == null ? new HashMap<>() : result;
            ((AdCacheMonitor) monitor).onCacheSelected(result);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    // ====================== Filters ========================//

    private interface CacheFilter {
        /**
         * Returns true when the entry may be offered from the cache; implementations also consult
         * their wrapped filter first.
         */
        public boolean accept(AdCacheEntry candidate);
    }

    /**
     * Shared base that stores the next filter in the chain and reads the ad frequency settings
     * from the global config.
     */
    private abstract static class BaseCacheFilter implements CacheFilter {
        /**
         * The wrapped filter, checked before this filter's own rule; null ends the chain.
         */
        protected CacheFilter nextFilter;

        public BaseCacheFilter(CacheFilter next) {
            this.nextFilter = next;
        }

        /**
         * Returns null when no global config is loaded, and each subclass then falls back to its
         * own default: 10 minutes for expiry, and rejection for the eCPM floor.
         */
        protected GlobalConfigBean.AdFrequencyConfig getFrequencyConfig() {
            return GlobalConfigHolder.getConfig() != null ? GlobalConfigHolder.getConfig().adFrequencyConfig : null;
        }
    }

    /**
     * Rejects any entry whose loader reports that it has already been shown through a transfer.
     */
    private static final class TransferShownFilter extends BaseCacheFilter {

        public TransferShownFilter(CacheFilter next) {
            super(next);
            new SparseArray<>();
        }

        @Override
        public boolean accept(AdCacheEntry candidate) {
            // A rejection from an inner filter is returned unchanged, so this check runs only for
            // entries that passed both the expiry and eCPM filters.
            if (nextFilter != null && !nextFilter.accept(candidate)) {
                return false;
            } else {
                // 已换量展示过的广告缓存不通过
                boolean hasShown = candidate.loader.isHasTransferShow();
                StringDecoder.decode("");
                StringDecoder.decode("");
                candidate.loader.getPositionType();
                StringDecoder.decode("");
                candidate.loader.getPositionId();
                StringDecoder.decode("");
                candidate.loader.isHasTransferShow();
                StringDecoder.decode("");
                StringDecoder.decode(!hasShown ? "" : "");

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                // Accepts only entries not yet shown through a transfer.
                return !hasShown;
            }
        }
    }

    /**
     * The time-based filter at the innermost end of the chain.
     */
    private static final class ExpiryFilter extends BaseCacheFilter {
        public ExpiryFilter(CacheFilter next) {
            // Always passes null to the base class, whatever argument it is given, so this
            // filter's nextFilter is null and only its own check runs.
            super(null);
        }

        @Override
        public boolean accept(AdCacheEntry candidate) {
            if (nextFilter != null && !nextFilter.accept(candidate)) {
                return false;
            } else {
                // 缓存时长达到配置的分钟数（默认 10 分钟）才通过
                int expireTimeDuration =
                        getFrequencyConfig() != null ? getFrequencyConfig().cacheExpireMinutes : 10;
                // The cache time is compared against SystemClock.elapsedRealtime, so it must have
                // been recorded on that same clock; mixing in wall-clock time would skew the
                // interval.
                long sourceCurTime = candidate.getCacheTime();
                long interval = SystemClock.elapsedRealtime() - sourceCurTime;
                // Minutes are converted to milliseconds with a long factor. Example: with the
                // default of 10 minutes the threshold is 600000 ms, so an entry cached 599999 ms
                // ago is rejected and one cached 600000 ms ago passes.
                boolean enabled = interval >= expireTimeDuration * 60000L;
                candidate.loader.getPositionType();
                candidate.loader.getPositionId();
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode("");
                StringDecoder.decode(enabled ? "" : "");

                if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return enabled;
            }
        }
    }

    /**
     * Enforces a minimum eCPM for each position type, taken from the frequency config's list of
     * per-type thresholds.
     */
    private static final class EcpmThresholdFilter extends BaseCacheFilter {
        public EcpmThresholdFilter(CacheFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheEntry candidate) {
            if (nextFilter != null && !nextFilter.accept(candidate)) {
                return false;
            } else {
                // Starts as accepted, but the flag is forced to false later unless a matching
                // threshold is found.
                boolean enabled = true;
                boolean hasThreshold = false;
                AdLoader loader = candidate.loader;
                int positionType = loader.getPositionType();
                double ecpmValue = loader.getEcpm();
                List<GlobalConfigBean.PositionEcpmConfig> frequencyConfigs =
                        getFrequencyConfig() != null ? getFrequencyConfig().positionEcpmConfigs : null;
                // A missing config or a null list means no threshold can be found, so the entry is
                // rejected below.
                if (frequencyConfigs != null) {
                    for (GlobalConfigBean.PositionEcpmConfig config : frequencyConfigs) {
                        // Only the first config entry whose position type matches is used, because
                        // the loop breaks after it; later duplicates for the same type are
                        // ignored.
                        if (positionType == config.positionType) {
                            // The comparison is inclusive. Example: with minEcpm 20.0, a loader
                            // eCPM of 20.0 passes and 18.5 is rejected.
                            enabled = ecpmValue >= config.minEcpm;

                            StringBuilderFactory.create("")
                                    .append(StringDecoder.decode(""))
                                    .append(positionType)
                                    .append(StringDecoder.decode(""))
                                    .append(loader.getPositionId())
                                    .append(StringDecoder.decode(""))
                                    .append(ecpmValue)
                                    .append(StringDecoder.decode(""))
                                    .append(config.minEcpm)
                                    .append(StringDecoder.decode(""))
                                    .append(StringDecoder.decode(enabled ? "" : ""))
                                    .toString();

                            hasThreshold = true;
                            break;
                        }
                    }
                }

                // A position type with no configured threshold is never accepted, so every type
                // that should be served from the cache needs an entry in the config list.
                if (!hasThreshold) {
                    // 该广告位类型没有配置 ecpm 阈值
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    loader.getPositionId();
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    enabled = false;
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return enabled;
            }
        }
    }

    // ==============================   Selector  ===================================== //

    /**
     * 按广告位类型从缓存池中选择广告缓存
     */
    private interface CandidateSelector {
        /**
         * Returns a map from position type to the chosen entry; entries in a pool are only
         * accepted if the given filter accepts them.
         */
        HashMap<Integer, AdCacheEntry> select(CacheFilter filter);
    }

    /**
     * 选择  主缓存池 的广告缓存 。
     */
    private static final class PrimaryPoolSelector implements CandidateSelector {

        PrimaryPoolSelector() {

        }

        /**
         * Scans the primary pool and returns at most one entry for each position type.
         */
        @Override
        public HashMap<Integer, AdCacheEntry> select(CacheFilter filter) {
            // The cast requires CachePools to return a PrimaryCachePool; any other type makes this
            // call throw ClassCastException.
            Collection<? extends SortedSet<AdCacheEntry>> cacheMaps =
                    ((PrimaryCachePool) CachePools.getPrimaryPool()).getCacheSets();
            if (cacheMaps.size() == 0) {
                // 缓存池为空
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            HashMap<Integer, AdCacheEntry> selects = new HashMap<>();

            // An empty pool simply gives an empty map, because this loop has nothing to visit.
            for (SortedSet<AdCacheEntry> candidates : cacheMaps) {
                // Visits entries in the sorted set's own order, so the first entry the filter
                // accepts is the one considered.
                for (AdCacheEntry cache : candidates) {
                    if (!filter.accept(cache)) {
                        continue;
                    }
                    AdLoader loader = cache.loader;
                    int positionType = loader.getPositionType();
                    // A flagged entry overwrites any entry already chosen for its position type,
                    // so the composite selector can see the flag and drop that type.
                    if (cache.isFlagged()) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        loader.getPositionType();
                        StringDecoder.decode("");
                        loader.getPositionId();
                        StringDecoder.decode("");
                        loader.getEcpm();
                        StringDecoder.decode("");
                        selects.put(positionType, cache);
                        break;
                    }
                    // An unflagged entry only fills an empty slot. Example: if sets A and B both
                    // hold type 3 entries, A's accepted unflagged entry is kept unless B's first
                    // accepted entry is flagged, in which case B's entry replaces it.
                    if (selects.get(positionType) == null) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        loader.getPositionType();
                        StringDecoder.decode("");
                        loader.getPositionId();
                        StringDecoder.decode("");
                        loader.getEcpm();
                        selects.put(positionType, cache);
                    }
                    // Only the first accepted entry of each sorted set is examined; later entries
                    // in that set are skipped even if they have other position types.
                    break;
                }
            }

            if (selects.size() > 0) {
                for (Integer key : selects.keySet()) {
                    AdCacheEntry value = selects.get(key);
                    AdLoader loader = value != null ? value.loader : null;
                    if (loader == null) {
                        continue;
                    }
                    StringBuilderFactory.create("")
                            .append(StringDecoder.decode(""))
                            .append(key).append(StringDecoder.decode(""))
                            .append(loader.getPositionId())
                            .append(StringDecoder.decode(""))
                            .append(loader.getEcpm())
                            .toString();
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            // Never returns null; the map may be empty.
            return selects;
        }
    }

    /**
     * 选择 次级 广告缓存池的广告缓存
     */
    private static final class SecondaryPoolSelector implements CandidateSelector {

        SecondaryPoolSelector() {
        }

        /**
         * Same scan as the primary selector, applied to the secondary pool.
         */
        @Override
        public HashMap<Integer, AdCacheEntry> select(CacheFilter filter) {
            // The cast requires CachePools to return a SecondaryCachePool.
            Collection<? extends SortedSet<AdCacheEntry>> cacheMaps =
                    ((SecondaryCachePool) CachePools.getSecondaryPool()).getCacheSets();

            if (cacheMaps.size() == 0) {
                // 缓存池为空
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            HashMap<Integer, AdCacheEntry> selects = new HashMap<>();
            for (SortedSet<AdCacheEntry> candidates : cacheMaps) {
                for (AdCacheEntry cache : candidates) {
                    if (!filter.accept(cache)) {
                        continue;
                    }
                    AdLoader loader = cache.loader;
                    int positionType = loader.getPositionType();
                    // A flagged accepted entry replaces any earlier pick for its type and ends the
                    // scan of this set.
                    if (cache.isFlagged()) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        loader.getPositionType();
                        StringDecoder.decode("");
                        loader.getPositionId();
                        StringDecoder.decode("");
                        loader.getEcpm();
                        StringDecoder.decode("");
                        selects.put(positionType, cache);
                        break;
                    }
                    // First unflagged pick per position type wins across sets; the break below
                    // then moves on to the next set.
                    if (selects.get(positionType) == null) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        loader.getPositionType();
                        StringDecoder.decode("");
                        loader.getPositionId();
                        StringDecoder.decode("");
                        loader.getEcpm();
                        selects.put(positionType, cache);
                    }
                    break;
                }
            }

            if (selects.size() > 0) {
                for (Integer key : selects.keySet()) {
                    AdCacheEntry value = selects.get(key);
                    AdLoader loader = value != null ? value.loader : null;
                    if (loader == null) {
                        continue;
                    }
                    StringBuilderFactory.create("")
                            .append(StringDecoder.decode(""))
                            .append(key).append(StringDecoder.decode(""))
                            .append(loader.getPositionId())
                            .append(StringDecoder.decode(""))
                            .append(loader.getEcpm())
                            .toString();
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return selects;
        }
    }


    /**
     * 合并各缓存池的选择结果，同一广告位类型保留 ecpm 较高的缓存
     */
    private static final class CompositeSelector implements CandidateSelector {

        /**
         * Child selectors in the order they are asked; this order decides which entry wins an eCPM
         * tie.
         */
        private final List<CandidateSelector> selectors = new ArrayList<>();

        CompositeSelector(CandidateSelector[] delegates) {
            for (CandidateSelector item : delegates) {
                selectors.add(item);
            }
        }

        @Override
        public HashMap<Integer, AdCacheEntry> select(CacheFilter filter) {
            HashMap<Integer, AdCacheEntry> results = new HashMap<>();
            // Every child receives the same filter, so entries from both pools are judged by the
            // same rules.
            for (CandidateSelector selector : selectors) {
                HashMap<Integer, AdCacheEntry> childResult = selector.select(filter);
                if (childResult != null) {
                    Set<Map.Entry<Integer, AdCacheEntry>> childResultSet = childResult.entrySet();
                    for (Map.Entry<Integer, AdCacheEntry> entry : childResultSet) {
                        Integer childKey = entry.getKey();
                        AdCacheEntry childCandidate = entry.getValue();
                        // The first child to report a position type claims the slot.
                        if (!results.containsKey(childKey)) {
                            results.put(childKey, childCandidate);
                        } else {
                            AdCacheEntry selected = results.get(childKey);
                            // An existing entry with no entry object or no loader counts as eCPM
                            // 0, so any child entry with a positive eCPM replaces it.
                            double selectedEcpm = selected != null && selected.loader != null ?
                                    selected.loader.getEcpm() : 0;
                            // Double.compare is used for the eCPM comparison, so NaN and signed
                            // zeros get a fixed ordering.
                            int result = Double.compare(childCandidate.loader.getEcpm(), selectedEcpm);
                            // The higher eCPM replaces the stored entry together with its flag, so
                            // a flagged winner is removed later.
                            if (result > 0) {
                                results.put(childKey, childCandidate);
                            } else if (result == 0) {
                                // On an exact tie the stored entry stays, but inherits a flag from
                                // either side. Example: the secondary pool gives type 2 at 5.0
                                // unflagged and the primary gives type 2 at 5.0 flagged; the
                                // secondary entry is flagged, and type 2 is then dropped from the
                                // result.
                                if (selected.isFlagged() || childCandidate.isFlagged()) {
                                    // Sets the flag on the pooled entry object itself, so the flag
                                    // remains on that entry after this call returns.
                                    selected.setFlagged(true);
                                }
                            }
                        }

                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println(StringDecoder.decode(""));
                        }
                    }
                }
            }

            // 移除被标记的缓存
            if (results.size() > 0) {
                // Keys are collected first and removed in a second pass, so the map is not changed
                // while its entry set is being iterated.
                ArrayList<Integer> needRemoveKey = new ArrayList<>();
                Set<Map.Entry<Integer, AdCacheEntry>> childResultSet = results.entrySet();
                for (Map.Entry<Integer, AdCacheEntry> entry : childResultSet) {
                    // Every flagged winner is removed, so a position type whose best candidate is
                    // flagged gets no entry at all rather than the next best one.
                    if (entry.getValue().isFlagged()) {
                        needRemoveKey.add(entry.getKey());
                    }
                }

                if (needRemoveKey.size() > 0) {
                    for (Integer key : needRemoveKey) {
                        // Removal returns the entry so its loader details can still be read after
                        // it leaves the map.
                        AdCacheEntry candidate = results.remove(key);
                        if (candidate == null) {
                            continue;
                        }
                        AdLoader loader = candidate.loader;
                        String type = StringDecoder.decode(loader.isAdCodeSharePoolCache() ?
                                "" :
                                loader.isHighEcpmPoolCache() ? "" : "");
                        StringBuilderFactory.create("")
                                .append(StringDecoder.decode(""))
                                .append(type)
                                .append(StringDecoder.decode(""))
                                .append(key)
                                .append(StringDecoder.decode(""))
                                .append(loader.getSceneAdId())
                                .append(StringDecoder.decode(""))
                                .append(loader.getPositionId())
                                .append(StringDecoder.decode(""))
                                .append(loader.getEcpm())
                                .append(StringDecoder.decode(""))
                                .toString();
                    }
                }
            }

            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }

            // What remains are unflagged entries, one for each position type.
            if (results.size() > 0) {
                Set<Integer> keys = results.keySet();
                Iterator<Integer> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    Integer key = iterator.next();
                    AdCacheEntry value = results.get(key);
                    AdLoader loader = value != null ? value.loader : null;
                    if (loader == null) {
                        continue;
                    }
                    String type = StringDecoder.decode(loader.isAdCodeSharePoolCache() ?
                            "" :
                            loader.isHighEcpmPoolCache() ? "" : "");
                    StringBuilderFactory.create("")
                            .append(StringDecoder.decode(""))
                            .append(type)
                            .append(StringDecoder.decode(""))
                            .append(key).append(StringDecoder.decode(""))
                            .append(loader.getSceneAdId())
                            .append(StringDecoder.decode(""))
                            .append(loader.getPositionId())
                            .append(StringDecoder.decode(""))
                            .append(loader.getEcpm())
                            .toString();
                }
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            // Never null; every remaining entry is unflagged.
            return results;
        }
    }
}
