/*
 * Serializable holder of configuration values for the lock screen, splash and popup ads, a
 * turntable, idiom popups and floating draws, filled through setters and read back through
 * getters. Each accessor pair reads or writes a single field directly, with no validation,
 * clamping or cross-field rule, so every int, long or String holds exactly what the last setter
 * passed, including negatives and null. The only derived value is getCachePositionList, which
 * reparses the delimited cachePositions string on each call. Fields start at Java defaults except
 * showAutoWheel and autoWheelDefaultOn, which start true. No call order is required, and any
 * getter may run before its setter.
 */
package com.xm.ark.adcore.config.data;

import android.os.Build;
import android.text.TextUtils;

import com.solvotor.shortvideo.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 具体的 配置 值  getset；
 */
public class ConfigBean  implements Serializable{
    /**
     * Lock-screen switch; it stays false until setOpenLockScreen(true) is called, so a bean nobody
     * populated reports the lock screen as off.
     */
    private boolean openLockScreen;
    /**
     * Style code passed through as an int; this class gives its values no meaning and accepts any
     * number.
     */
    private int lockScreenStyle;

    /**
     * lockScreenArticle, lockScreenInterval and lockScreenNumber are independent ints that default
     * to 0; nothing here checks them against each other or against zero.
     */
    private int lockScreenArticle;
    private int lockScreenInterval;
    private int lockScreenNumber;

    /**
     * Stored as given, so a zero or negative protection duration reaches callers unchanged.
     */
    private int lockScreenProtect;      //锁屏保护时长
    /**
     * Read through isAdEject and written through setAdEject; it defaults to false.
     */
    private boolean adEject;
    private boolean adCanSlide;         //是否可以滑动返回
    /**
     * These two counters are separate fields, and setting one never touches the other.
     */
    private int adClickCount;           //开屏点击个数
    private int adShowCount;            //开屏广告展示个数
    /**
     * Kept in raw delimited form; getCachePositionList splits it on demand, so a malformed string
     * is accepted here and only shows up when the list is built.
     */
    private String cachePositions;      //广告位
    private int popAdInterval;          //弹窗激励视频 时间间隔
    /**
     * The only long field, so it can hold values beyond the int range used by the other counters
     * and intervals.
     */
    private long cusVideoCountdownTime; //自定义 视频倒计时
    /**
     * Null until setCurCity runs; getCurCity returns it as is.
     */
    private String curCity;

    /**
     * Turntable start and spacing values, both plain ints defaulting to 0.
     */
    private int turnTableStart;
    private int turnTableSpace;
    /**
     * Free-form string, null until set; nothing in this class parses it.
     */
    private String turnTablePop;
    private int turnTablePopInterval;

    /**
     * Style flags for the turntable and idiom popups, both false by default.
     */
    private boolean turnTablePopNewStyle;
    private boolean idiomPopNewStyle;
    /**
     * Coin threshold stored as an int and read back by getPopAdUserTotalCoin with no adjustment.
     */
    private int     popAdUserTotalCoin;

    /**
     * Marquee visibility flag, false by default.
     */
    private boolean showAdMarqueeView;
    /**
     * floatingDraw and floatingDrawMsg are independent strings: setting one leaves the other
     * alone, and either may be null.
     */
    private String floatingDraw;
    private String floatingDrawMsg;
    private int idiomPopInterval;
    /**
     * Defaults to 0 and is returned unchanged by getDownloadRateNumber.
     */
    private int downloadRateNumber ;

    //下载次数
    public int getDownloadRateNumber() {
        // Returns 0 when the setter was never called, since the field has no initializer.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return downloadRateNumber;

    }

    //下载次数
    public void setDownloadRateNumber(int downloadRateNumber) {
        this.downloadRateNumber = downloadRateNumber;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));
    }

    public String getFloatingDrawMsg() {
        for (int i = 0; i < 10; i++) {
        }

        return floatingDrawMsg;
    }

    public void setFloatingDrawMsg(String floatingDrawMsg) {
        this.floatingDrawMsg = floatingDrawMsg;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));
    }

    //弹窗提示间隔
    public int getIdiomPopInterval() {
        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return idiomPopInterval;
    }

    //弹窗提示间隔
    public void setIdiomPopInterval(int idiomPopInterval) {
        this.idiomPopInterval = idiomPopInterval;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));
    }

    /**
     * These two booleans are declared between methods but are ordinary instance fields that
     * default to false.
     */
    private boolean idiomAnimation;
    private boolean errorCollection;
    /**
     * Returns the stored click count; adClickCount and adShowCount are unrelated fields, so
     * nothing keeps clicks at or below shows.
     */
    public int getAdClickCount() {

        int adClickCount = this.adClickCount;


        if (Build.BRAND.equals(StringDecoder.decode( ""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return adClickCount;

    }
    public int getAdShowCount() {
        int adShowCount = this.adShowCount;


        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return adShowCount;

    }

    /**
     * Builds a new list from cachePositions on every call and returns null when that field is
     * null, so callers must check for null before iterating.
     */
    public List<String> getCachePositionList() {

        List<String>    cachePositionList = null;
        if (cachePositions != null) {
            // String.split treats the decoded delimiter as a regular expression and drops trailing
            // empty pieces, but leading or doubled delimiters still yield empty strings, which the
            // loop below filters out. Writing D for the delimiter, "aDDb" splits into a, an empty
            // piece and b, and the result is [a, b].
            String[] positions = cachePositions.split(StringDecoder.decode(""));

            // A fresh ArrayList each time, so callers may modify it without changing
            // cachePositions; an empty stored string splits into one empty piece and ends here as
            // an empty list, not null.
            cachePositionList = new ArrayList<>();
            for (String currentpos : positions) {
                // TextUtils.isEmpty rejects only null or zero-length pieces, so a piece made of
                // spaces is kept as a position.
                if (!TextUtils.isEmpty(currentpos))
                    cachePositionList.add(currentpos);
            }
        }
        
        if (Math.floorDiv(12, 10) < 0)
            System.out.println(StringDecoder.decode(""));

        return cachePositionList;
    }

    /**
     * Returns the raw string that getCachePositionList parses; both read the same field, so they
     * always reflect the same setter call.
     */
    public String getCachePositions() {

        String  cachePositions = this.cachePositions;
        for (int i = 0; i < 10; i++) {
        }

        return cachePositions;
    }

    public String getCurCity() {
        String curCity = this.curCity;
        if (Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return curCity;
    }


    /**
     * Returned as a long; a caller that narrows it to int loses values above Integer.MAX_VALUE.
     */
    public long getCusVideoCountdownTime() {
        long cusVideoCountdownTime = this.cusVideoCountdownTime;
        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));
        return cusVideoCountdownTime;
    }

    public String getFloatingDraw() {
        String floatingDraw = this.floatingDraw;

        if (Math.floorDiv(12, 10) < 0)
            System.out.println(StringDecoder.decode(""));

        return floatingDraw;
    }

    /**
     * The lock-screen getters below each return one int field, 0 when never set.
     */
    public int getLockScreenArticle() {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));
        return lockScreenArticle;
    }

    public int getLockScreenInterval() {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));
        return lockScreenInterval;
    }

    public int getLockScreenNumber() {
        if (Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));
        return lockScreenNumber;
    }

    //锁屏保护时长
    public int getLockScreenProtect() {
        if (Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));
        return lockScreenProtect;
    }

    public int getLockScreenStyle() {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));
        return lockScreenStyle;
    }

    public int getPopAdInterval() {
        int popAdInterval = this.popAdInterval;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return popAdInterval;
    }

    public int getPopAdUserTotalCoin() {
        int popAdUserTotalCoin = this.popAdUserTotalCoin;

        if (Math.floorDiv(12, 10) < 0)
            System.out.println(StringDecoder.decode(""));

        return popAdUserTotalCoin;
    }

    public String getTurnTablePop() {
        String turnTablePop = this.turnTablePop;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return turnTablePop;
    }

    public int getTurnTablePopInterval() {
        int turnTablePopInterval = this.turnTablePopInterval;


        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return turnTablePopInterval;
    }

    public int getTurnTableSpace() {
        int turnTableSpace = this.turnTableSpace;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return turnTableSpace;
    }

    public int getTurnTableStart() {
        int turnTableStart = this.turnTableStart;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return turnTableStart;
    }

    /**
     * Defaults to false, so swipe-back stays off unless the configuration enables it through
     * setAdCanSlide.
     */
    public boolean isAdCanSlide() {
        boolean adCanSlide = this.adCanSlide;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return adCanSlide;
    }

    public boolean isAdEject() {
        boolean adEject = this.adEject;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return adEject;
    }

    /**
     * False by default; only setErrorCollection(true) turns it on.
     */
    public boolean isErrorCollection() {
        boolean errorCollection = this.errorCollection;
        for (int x = 0; x < 10; x++) {
        }
        return errorCollection;
    }

    public boolean isIdiomAnimation() {
        boolean idiomAnimation = this.idiomAnimation;
        for (int i = 0; i < 10; i++) {
        }
        return idiomAnimation;
    }

    public boolean isIdiomPopNewStyle() {
        boolean idiomPopNewStyle = this.idiomPopNewStyle;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return idiomPopNewStyle;
    }

    public boolean isOpenLockScreen() {
        boolean openLockScreen = this.openLockScreen;
        for (int i = 0; i < 10; i++) {
        }
        return openLockScreen;
    }

    public boolean isShowAdMarqueeView() {
        boolean showAdMarqueeView = this.showAdMarqueeView;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));
        return showAdMarqueeView;
    }

    /**
     * Unlike every other boolean in this class, these two are initialised to true, so a bean
     * created with new and never populated shows the auto wheel and has it switched on.
     */
    private boolean showAutoWheel = true;
    private boolean autoWheelDefaultOn = true;

    /**
     * Returns true until setShowAutoWheel(false) is called.
     */
    public boolean isShowAutoWheel() {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

        return showAutoWheel;
    }

    /**
     * Returns true until setAutoWheelDefaultOn(false) is called.
     */
    public boolean isAutoWheelDefaultOn() {

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return autoWheelDefaultOn;
    }

    /**
     * Each setter below writes a single field and returns nothing; calling one twice simply keeps
     * the later value.
     */
    public void setAdCanSlide(boolean adCanSlide) {
        this.adCanSlide = adCanSlide;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    public void setAdClickCount(int adClickCount) {
        this.adClickCount = adClickCount;
        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

    }

    public void setAdEject(boolean adEject) {
        this.adEject = adEject;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

    }

    public void setAdShowCount(int adShowCount) {
        this.adShowCount = adShowCount;
        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));
    }

    public void setAutoWheelDefaultOn(boolean autoWheelDefaultOn) {
        this.autoWheelDefaultOn = autoWheelDefaultOn;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Stores the string without splitting it; an empty string later gives an empty list from
     * getCachePositionList, while null gives null.
     */
    public void setCachePositions(String cachePositions) {
        this.cachePositions = cachePositions;


        if (Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }


    /**
     * Accepts null, which getCurCity then returns.
     */
    public void setCurCity(String curCity) {
        this.curCity = curCity;


        if (Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Takes a long, so the full long range is stored without truncation.
     */
    public void setCusVideoCountdownTime(long cusVideoCountdownTime) {
        this.cusVideoCountdownTime = cusVideoCountdownTime;
        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));
    }

    public void setErrorCollection(boolean errorCollection) {
        this.errorCollection = errorCollection;


        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Changes only floatingDraw; floatingDrawMsg is set separately through setFloatingDrawMsg.
     */
    public void setFloatingDraw(String floatingDraw) {
        this.floatingDraw = floatingDraw;

        if (Math.floorDiv(12, 10) < 0)
            System.out.println(StringDecoder.decode(""));

    }

    public void setIdiomAnimation(boolean idiomAnimation) {
        this.idiomAnimation = idiomAnimation;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    public void setIdiomPopNewStyle(boolean idiomPopNewStyle) {
        this.idiomPopNewStyle = idiomPopNewStyle;

        if (Math.floorDiv(12, 10) < 0)
            System.out.println(StringDecoder.decode(""));

    }


    public void setLockScreenArticle(int lockScreenArticle) {
        this.lockScreenArticle = lockScreenArticle;
        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

    }

    public void setLockScreenInterval(int lockScreenInterval) {
        this.lockScreenInterval = lockScreenInterval;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    public void setLockScreenNumber(int lockScreenNumber) {
        this.lockScreenNumber = lockScreenNumber;
        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

    }

    public void setLockScreenProtect(int lockScreenProtect) {
        this.lockScreenProtect = lockScreenProtect;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    public void setLockScreenStyle(int lockScreenStyle) {
        this.lockScreenStyle = lockScreenStyle;

        if (Math.floorDiv(12, 10) < 0)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * This setter is the only way openLockScreen becomes true, since the field starts false.
     */
    public void setOpenLockScreen(boolean openLockScreen) {

        this.openLockScreen = openLockScreen;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    public void setPopAdInterval(int popAdInterval) {
        this.popAdInterval = popAdInterval;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

    }

    public void setPopAdUserTotalCoin(int popAdUserTotalCoin) {
        this.popAdUserTotalCoin = popAdUserTotalCoin;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    public void setShowAdMarqueeView(boolean showAdMarqueeView) {
        this.showAdMarqueeView = showAdMarqueeView;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Passing false is needed to hide the auto wheel, because the field starts true.
     */
    public void setShowAutoWheel(boolean showAutoWheel) {
        this.showAutoWheel = showAutoWheel;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Returns false unless setShowButton(true) has run.
     */
    public boolean isShowButton() {
        boolean showButton = this.showButton;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Declared after its accessors, which Java allows; it is still an instance field that starts
     * false.
     */
    private boolean showButton;

    /**
     * Stores the string unchanged; null is allowed.
     */
    public void setTurnTablePop(String turnTablePop) {
        this.turnTablePop = turnTablePop;


        if (Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Any int is stored, including 0 or a negative interval.
     */
    public void setTurnTablePopInterval(int turnTablePopInterval) {
        this.turnTablePopInterval = turnTablePopInterval;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * False by default, like the idiom popup style flag.
     */
    public boolean isTurnTablePopNewStyle() {
        boolean turnTablePopNewStyle = this.turnTablePopNewStyle;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

        return turnTablePopNewStyle;
    }

    public void setTurnTablePopNewStyle(boolean turnTablePopNewStyle) {
        this.turnTablePopNewStyle = turnTablePopNewStyle;

        if (67108864L > System.currentTimeMillis())
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Stores the spacing as is, with no check against turnTableStart.
     */
    public void setTurnTableSpace(int turnTableSpace) {
        this.turnTableSpace = turnTableSpace;


        if (Build.BRAND.equals(StringDecoder.decode(""))&&System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

    /**
     * Stores the start value as given; getTurnTableStart returns it unchanged.
     */
    public void setTurnTableStart(int turnTableStart) {
        this.turnTableStart = turnTableStart;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println(StringDecoder.decode(""));

    }

}
