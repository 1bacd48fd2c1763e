package com.xm.ark.support.functions.setting;

/**
 * Stand-in for the options of the maker's ad SDK settings page (not served); the app sets none.
 * See {@link com.xm.ark.support.functions.FunctionEntrance}.
 */
public class SettingBean {
}
