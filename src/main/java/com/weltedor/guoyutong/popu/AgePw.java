/*
 * Builds and immediately shows a full-screen, dimmed popup whose list holds the ages 3 through 80
 * as strings. The constructor does all the work. It inflates the layout, wires taps so that only
 * the translucent background closes the popup, and fills the list. It then sets the window size,
 * focus and animation before showing. A tapped row is handed to the caller's listener, and the
 * popup then dismisses itself.
 */
package com.weltedor.guoyutong.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.weltedor.guoyutong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup listing ages 3 to 80. A pick reports the age as both name and id, then closes.
 */
public class AgePw extends PopupWindow {

    Context context;

    public AgePw(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_age_pw, null);

        RelativeLayout bgLayout = view.findViewById(R.id.age_bg);
        LinearLayout ageLayout = view.findViewById(R.id.age_ll);
        ListView ageLv = view.findViewById(R.id.age_lv);
        // Consumes clicks on the content panel so they do not fall through to the background
        // layout beneath, whose click listener closes the popup.
        ageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截内容区点击，避免关闭弹窗
            }
        });
        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Row i holds the age i + 3, so position 0 is "3" and position 77 is "80", giving 78 rows
        // in all.
        final List<String> ages = new ArrayList<>();
        for (int i = 3; i <= 80; i++) {
            ages.add("" + i);
        }
        ageLv.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, ages));
        ageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The age string is passed as both name and id, so tapping position 15 reports
                // "18" and "18".
                onDialogClick.onClick(v, ages.get(position), ages.get(position));
                dismiss();
            }
        });

        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup. The 0x60
        // alpha gives a translucent black dim over the screen.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAsDropDown(view);
    }

    /**
     * Callback receiving the tapped row's view and its age text as both name and id.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, String name, String id);
    }
}
