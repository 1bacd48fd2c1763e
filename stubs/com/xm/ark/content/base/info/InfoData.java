package com.xm.ark.content.base.info;

/** Stand-in for one item of the content SDK's feed (see ContentSdk). */
public interface InfoData {
    String getTitle();
}
