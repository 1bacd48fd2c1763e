package com.solvotor.shortvideo.module.browser.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

/** Base of the browser tab's fragments: finds a view of the fragment's own view. */
public class BaseFragment extends Fragment {

    public View findViewById(@IdRes int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
