/*
 * Binds HomeInnerFragment's views: the constructor looks up the recycler view and the search view
 * and puts a debounced click on the search view that opens a search screen. The click reuses a
 * fragment already registered under a tag or creates a SearchIndexFragment, passes on one int read
 * from the host's arguments, and replaces the container with it, adding a shared-element
 * transition and a back-stack entry. unbind drops these references and works once per binding.
 */
package com.solvotor.shortvideo.module.browser;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elredex.server.ctscensus.R;
import com.solvotor.shortvideo.StringDecoder;
import com.solvotor.shortvideo.module.browser.search.SearchIndexFragment;

public class HomeInnerFragment_ViewBinding implements Unbinder {
    private HomeInnerFragment target;
    private View searchView;

    @UiThread
    public HomeInnerFragment_ViewBinding(final HomeInnerFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.aoh, StringDecoder.decode(""), RecyclerView.class);
        searchView = Utils.findRequiredView(source, R.id.a9d, StringDecoder.decode(""));
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Id check keeps the navigation tied to the search view even if this listener is
                // reached from another view.
                if (v.getId() == R.id.a9d) {
                    Fragment searchFragment = target.getParentFragmentManager()
                            .findFragmentByTag(StringDecoder.decode(""));
                    if (searchFragment == null) {
                        searchFragment = new SearchIndexFragment();
                    }
                    Bundle args = new Bundle();
                    args.putInt(StringDecoder.decode(""),
                            target.requireArguments().getInt(StringDecoder.decode(""), 0));
                    searchFragment.setArguments(args);
                    // The shared element is the host's search view paired with a transition name
                    // from resources, so the target screen must use the same name for the
                    // animation to match.
                    target.getParentFragmentManager().beginTransaction()
                            .addSharedElement(target.findViewById(R.id.a9d),
                                    target.getResources().getString(R.string.bb4))
                            .replace(R.id.ax0, searchFragment)
                            .addToBackStack(StringDecoder.decode(""))
                            .commit();
                }
            }
        });
    }

    @Override
    public void unbind() {
        HomeInnerFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
