/*
 * Template for fragments: it inflates the layout from setContentViewID, binds ButterKnife fields
 * to it, then calls initView with the view and then initData, before returning the view.
 */
package com.weltedor.guoyutong.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public abstract int setContentViewID();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentViewID(), container, false);
        // Bound before initView and initData, so both can already use the bound views.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }
}
