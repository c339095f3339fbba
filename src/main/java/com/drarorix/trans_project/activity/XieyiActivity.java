/*
 * The user agreement page, opened from the agreement dialog and the personal center.
 */
package com.drarorix.trans_project.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.drarorix.transprj.trans_project.databinding.ActivityXieyiBinding;

public class XieyiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityXieyiBinding binding = ActivityXieyiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.headCenterTitle.setText("用户协议");
        binding.title.headBack.setOnClickListener(v -> finish());
        // The progress bar is hidden once, on the first onPageFinished. Links followed inside the
        // page show no progress after that.
        binding.wvHelp.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // The URL differs from the privacy page only in its path. It uses the same fixed appId and
        // channel values and default WebView settings.
        binding.wvHelp.loadUrl("http://agreements.example/service?appId=3&channel=00002");
    }
}
