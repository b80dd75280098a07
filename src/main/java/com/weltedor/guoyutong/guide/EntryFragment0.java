/*
 * A guide page that shows only one image in the fragment_entry0 layout, with no button. The image
 * is loaded through GlideUtil from the string the fragment was created with.
 */
package com.weltedor.guoyutong.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weltedor.guoyutong.R;
import com.weltedor.guoyutong.utils.GlideUtil;

public class EntryFragment0 extends Fragment {

    String str;
    ImageView imageView;

    /**
     * str is kept in a field on the new instance and also in its arguments.
     */
    public static EntryFragment0 getInstance(String str) {
        EntryFragment0 sf = new EntryFragment0();
        sf.str = str;
        Bundle args = new Bundle();
        args.putString("str", str);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entry0, null);
        imageView = (ImageView) view.findViewById(R.id.btn_entry_img);
        // Falls back to the saved arguments when the field is empty, as it is after the system
        // re-creates the fragment.
        if (str == null && getArguments() != null) str = getArguments().getString("str");
        GlideUtil.ShowImage(getActivity(),str,imageView);
        return view;
    }
}
