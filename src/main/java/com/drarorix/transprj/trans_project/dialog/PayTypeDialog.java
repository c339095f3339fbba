/*
 * Shows a payment-choice dialog whose three rows each report a fixed integer code to one callback:
 * 2 for the Alipay row, 1 for the WeChat Pay row and 3 for the membership agreement row. init
 * wires the rows and fills a support line with the QQ number from DataModel's default data. The
 * caller must register a listener through setOnPayTypeListener before any row is tapped.
 */
package com.drarorix.transprj.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moli68.library.DataModel;
import com.drarorix.transprj.trans_project.R;

public class PayTypeDialog extends BaseDialog{

    /**
     * Single receiver of the row codes. The click handlers call it without a null check, so it has
     * to be set before the dialog is used.
     */
    public onPayTypeCliclListener listener;
    private RelativeLayout rv_alipay;
    private RelativeLayout rv_wxpay;
    private RelativeLayout rv_vip_xieyi;
    private int PayType;
    private TextView txt_contract;

    public PayTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        txt_contract = findViewById(R.id.txt_contract);
        rv_alipay = (RelativeLayout) findViewById(R.id.rv_aliPay);
        rv_wxpay = (RelativeLayout) findViewById(R.id.rv_wxPay);
        rv_vip_xieyi = (RelativeLayout) findViewById(R.id.rv_vip_xieyi);
        String qq = DataModel.getDefault().getdata().getQq();
        // The contact line is built once, in init; for example, a stored qq of 12345 shows
        // 支付问题联系qq:12345, and later changes to DataModel are not reflected.
        txt_contract.setText("支付问题联系qq:" + qq);
        rv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付宝支付
                listener.onPayTypeListener(2);
            }
        });
        rv_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信支付
                listener.onPayTypeListener(1);
            }
        });
        rv_vip_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //会员协议
                listener.onPayTypeListener(3);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_paytype;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected float setWidthScale() {
        // The dialog takes 0.8 of the width ratio that BaseDialog uses.
        return 0.8f;
    }

    public interface onPayTypeCliclListener{
        void onPayTypeListener(int type);
    }

    public void setOnPayTypeListener(onPayTypeCliclListener listener){
        this.listener=listener;
    }
}
