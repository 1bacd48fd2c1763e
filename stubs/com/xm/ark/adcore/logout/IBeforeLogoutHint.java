package com.xm.ark.adcore.logout;

/**
 * Part of the ad SDK stand-in (the maker's ad SDK is not served): the hook the SDK runs before
 * its account logs out.
 */
public interface IBeforeLogoutHint {
    void run();
}
