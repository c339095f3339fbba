/*
 * Language picker of the text tab: lists every language of LanguageDataBean; a tap returns its code
 * in "language_result" to the caller, back returns nothing.
 */
package com.drarorix.transprj.trans_project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.adapter.LanguageAdapter;
import com.drarorix.transprj.trans_project.bean.LanguageBean;
import com.drarorix.transprj.trans_project.databinding.ActivityStarLanguageBinding;
import com.drarorix.transprj.trans_project.util.LanguageDataBean;

import java.util.List;

public class StarLanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStarLanguageBinding binding = ActivityStarLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Here too, back finishes with no setResult, so the caller sees RESULT_CANCELED with no
        // language_result extra.
        binding.headTitle.headBack.setVisibility(View.VISIBLE);
        binding.headTitle.headBack.setImageResource(R.mipmap.back);
        binding.headTitle.headBack.setOnClickListener(view -> finish());
        binding.headTitle.headCenterTitle.setText("选择语言");

        // This list comes from getLanguageBean rather than the voice list. Rows, positions and the
        // returned codes all come from this one list object.
        List<LanguageBean> languages = LanguageDataBean.getLanguageBean();
        LanguageAdapter adapter = new LanguageAdapter(languages);
        binding.startRecyy.setLayoutManager(new LinearLayoutManager(this));
        binding.startRecyy.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // For example, a tap on position 0 returns languages.get(0).getLaType() under
            // language_result, and the screen then finishes so the caller receives RESULT_OK.
            setResult(RESULT_OK, new Intent().putExtra("language_result", languages.get(position).getLaType()));
            finish();
        });
    }
}
