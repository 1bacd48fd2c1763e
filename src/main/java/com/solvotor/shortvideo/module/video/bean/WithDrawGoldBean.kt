package com.solvotor.shortvideo.module.video.bean

/**
 * The server's answer to a gold withdrawal (NewUserCashDialogV3).
 */
class WithDrawGoldBean
