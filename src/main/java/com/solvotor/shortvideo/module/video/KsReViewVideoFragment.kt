package com.solvotor.shortvideo.module.video

/**
 * The video tab in review mode (MainActivity, tab ids 11, 16 and 136): the same feed as
 * VideoSecondFragment.
 */
class KsReViewVideoFragment : VideoSecondFragment()
