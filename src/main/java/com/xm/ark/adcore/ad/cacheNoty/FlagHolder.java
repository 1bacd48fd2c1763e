package com.xm.ark.adcore.ad.cacheNoty;

/** 标志值持有对象 */
public class FlagHolder {
    private final boolean flag;

    /**
     * 构造
     * @param flag 初始值
     */
    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    /**
     * 获取值
     * @return 值
     */
    public boolean getFlag() {
        boolean value = flag;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }
}
