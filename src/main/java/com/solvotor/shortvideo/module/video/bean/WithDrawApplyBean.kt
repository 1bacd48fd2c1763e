package com.solvotor.shortvideo.module.video.bean

/**
 * The server's answer to a withdrawal application (RewardCoinCashVM passes it on to the screen).
 */
class WithDrawApplyBean
