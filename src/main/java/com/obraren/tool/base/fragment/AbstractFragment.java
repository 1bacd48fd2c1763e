package com.obraren.tool.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's view-binding fragments: the view is the root of the binding that
 * {@link #createBinding} makes; once it is created, {@link #initView()} then {@link #initData()}
 * run. The host asks {@link #onBackPressed()} first when back is pressed.
 */
public abstract class AbstractFragment<B extends ViewBinding> extends Fragment {

    public B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    /** @return true when the fragment handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }
}
