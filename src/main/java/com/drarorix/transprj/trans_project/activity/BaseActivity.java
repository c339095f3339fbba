/*
 * Base of the layout-driven screens: getLayouId() runs first (subclasses may request window
 * features there), its layout becomes the content, then initViews, initDatas and initAction run.
 */
package com.drarorix.transprj.trans_project.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayouId());
        initViews(savedInstanceState);
        initDatas();
        initAction();
    }

    protected abstract int getLayouId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initDatas();

    protected abstract void initAction();

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
