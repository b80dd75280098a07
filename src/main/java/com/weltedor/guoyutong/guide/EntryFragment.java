/*
 * A guide page with one image and a button. The image is loaded through GlideUtil from the string
 * the page was created with. The button opens LoginActivity and then calls entryApp on the host
 * GuideActivity.
 */
package com.weltedor.guoyutong.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.login.LoginActivity;
import com.weltedor.guoyutong.utils.GlideUtil;

public class EntryFragment extends Fragment {

    String str;
    ImageView imageView;

    public static EntryFragment getInstance(String str) {
        EntryFragment sf = new EntryFragment();
        sf.str = str;
        Bundle args = new Bundle();
        args.putString("str", str);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entry, null);
        imageView = (ImageView) view.findViewById(R.id.btn_entry_img);
        // A fragment the system re-creates comes back without this field set, so the value is read
        // again from the arguments that getInstance saved.
        if (str == null && getArguments() != null) str = getArguments().getString("str");
        GlideUtil.ShowImage(getActivity(),str,imageView);
        view.findViewById(R.id.btn_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host to be a GuideActivity; any other host fails here with
                // a ClassCastException.
                GuideActivity activity = (GuideActivity) getActivity();
                startActivity(new Intent(activity , LoginActivity.class));
                activity.entryApp();
            }
        });
        return view;
    }
}
