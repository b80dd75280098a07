/*
 * Displays a fixed layout without data or listeners. getInstance always hands back one shared
 * fragment.
 */
package com.weltedor.guoyutong.fragment.AIClassRoom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.guoyutong.R;

public class Tu2Fragment extends Fragment {

    private static Tu2Fragment instance;

    public static Tu2Fragment getInstance() {
        // The first call creates the fragment, and later calls return that same object.
        if (instance == null) {
            instance = new Tu2Fragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tu2, container, false);
    }
}
