/*
 * The privacy policy page, opened from the agreement dialog and the personal center.
 */
package com.drarorix.trans_project.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.drarorix.transprj.trans_project.databinding.ActivityHelpBinding;

public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpBinding binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.headCenterTitle.setText("隐私政策");
        binding.title.headBack.setOnClickListener(v -> finish());
        // The progress bar stays visible until onPageFinished fires. It is then hidden and never
        // shown again, so later navigation inside the WebView shows no progress.
        binding.wvHelp.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // The query fixes appId and channel. No WebView settings are changed here, so the page
        // loads with the WebView defaults.
        binding.wvHelp.loadUrl("http://agreements.example/policy?appId=3&channel=00002");
    }
}
