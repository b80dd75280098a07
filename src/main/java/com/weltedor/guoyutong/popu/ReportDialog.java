/*
 * A Dialog subclass built through its nested Builder. The Builder inflates a report layout with
 * four text options and wires each of them to one click listener that the caller supplies. The
 * shown code neither closes the dialog nor acts on any choice; both are left to that shared
 * listener.
 */
package com.weltedor.guoyutong.popu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.guoyutong.R;

public class ReportDialog extends Dialog {

    public ReportDialog(@NonNull Context context) {
        super(context);
    }

    public ReportDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ReportDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder{
        private View.OnClickListener onClickListener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        /**
         * Must be called before create(), which reads this field once; a listener set later does
         * not reach a dialog that is already built.
         */
        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public ReportDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog is created with the app's Dialog theme rather than the platform default.
            ReportDialog dialog = new ReportDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_report, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            TextView sexual = layout.findViewById(R.id.tv_seqing);
            TextView advertisement = layout.findViewById(R.id.tv_guanggao);
            TextView other = layout.findViewById(R.id.tv_qita);
            TextView cancel = layout.findViewById(R.id.tv_quxiao);
            // All four options, cancel included, share one listener, so it has to tell them apart
            // by the clicked view, for example by its id, and close the dialog itself when needed.
            sexual.setOnClickListener(onClickListener);
            advertisement.setOnClickListener(onClickListener);
            other.setOnClickListener(onClickListener);
            cancel.setOnClickListener(onClickListener);
            return dialog;
        }
    }

}
