package com.solvotor.shortvideo.module.browser;

/** The wallpaper tabs' (175/169) pages go to the shown page like every other tab's. */
class SpecialModeObserver extends HomeFragmentEventObserver {
    SpecialModeObserver(ReviewHomeFragment owner) {
        super(owner);
    }
}
