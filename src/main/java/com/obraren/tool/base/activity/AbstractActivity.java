package com.obraren.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's view-binding screens: onCreate inflates the binding that
 * {@link #createBinding} makes, shows its root, then calls {@link #initView()} and
 * {@link #initData()}.
 */
public abstract class AbstractActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    protected abstract B createBinding(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initData();
}
