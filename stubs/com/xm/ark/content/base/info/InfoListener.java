package com.xm.ark.content.base.info;

import java.util.List;

/** Stand-in for the content SDK's answer to an InfoParams load (see ContentSdk). */
public interface InfoListener {
    void onLoaded(List<InfoData> items);
}
