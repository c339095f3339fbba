/*
 * The personal center, opened from the main screen's header: rows for login (closing back here),
 * the feedback list, the user agreement and the privacy policy.
 */
package com.drarorix.trans_project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.activity.BaseActivity;
import com.drarorix.transprj.trans_project.activity.SuggestListActivity;

/**
 * BaseActivity sets the layout first and then calls initViews, initDatas and initAction in that
 * order, so every row listener is attached after the views exist. initDatas has nothing to load
 * here.
 */
public class CenterActivity extends BaseActivity {

    @Override
    protected int getLayouId() {
        return R.layout.activity_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.head_center_title)).setText("个人中心");
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initAction() {
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        // Login starts with a plain startActivity and carries where_from_ac set to 1, so no result
        // comes back to this screen. The other rows go through openActivity, which passes no
        // extras.
        findViewById(R.id.rv_user).setOnClickListener(v ->
                startActivity(new Intent(this, LoginActivity.class).putExtra("where_from_ac", 1)));
        findViewById(R.id.rv_feedback).setOnClickListener(v -> openActivity(SuggestListActivity.class));
        findViewById(R.id.txt_xieyi).setOnClickListener(v -> openActivity(XieyiActivity.class));
        findViewById(R.id.rv_yinsi).setOnClickListener(v -> openActivity(HelpActivity.class));
    }
}
