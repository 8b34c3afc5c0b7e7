/*
 * Shows a modal dialog whose body is a spannable text with tappable links, and reports the user's
 * choice as a boolean through an FXCallback. The constructor inflates the layout, finds the views,
 * fills the text and then wires the buttons, so every view exists before it is used. Each button
 * reports once and then closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hzzxwlg.dd.R;

public class FXAlertDialog extends Dialog {

    private SpannableString ss;

    private Context context;

    private TextView tv_content, tv_title;
    private Button btn_ok, btn_cancel;

    private FXCallback fxCallback;

    /**
     * When false, the title and both button labels are replaced with the declined-state wording;
     * when true, the layout's own text stays.
     */
    private boolean isAgree = false;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and outside taps cannot close it, so a button press is the only way out.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    /**
     * Set this before the user can click, since both handlers call the callback without a null
     * check.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
        tv_content = this.findViewById(R.id.fx_tv_new_rule);
        tv_title = this.findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {

        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        
        tv_content.setText(ss);
        // Without this, ClickableSpan links inside ss would show but not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());


    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports true in both states, including the declined state where this button is
                // relabeled.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
