/*
 * Full-screen picture viewer of the feedback screens: pages through the pictures given as Gson JSON
 * in "datas", starting at "pos", each zoomable; the page label shows "n/total", a tap on a picture
 * or the exit mark closes it.
 */
package com.drarorix.transprj.trans_project.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.drarorix.transprj.trans_project.adapter.ImagePagerAdapter;
import com.drarorix.transprj.trans_project.bean.ImageBean;
import com.drarorix.transprj.trans_project.databinding.SuActivityImagesViewBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ImagesVIewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuActivityImagesViewBinding binding = SuActivityImagesViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List<ImageBean> datas = new Gson().fromJson(getIntent().getStringExtra("datas"),
                new TypeToken<List<ImageBean>>() {}.getType());
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, datas);
        adapter.setListener(this::finish);
        binding.vpImages.setAdapter(adapter);
        binding.vpImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvImagePage.setText((position + 1) + "/" + adapter.getSize());
            }
        });
        int pos = getIntent().getIntExtra("pos", 0);
        binding.vpImages.setCurrentItem(pos);
        binding.tvImagePage.setText((pos + 1) + "/" + adapter.getSize());
        binding.ivExit.setOnClickListener(v -> finish());
    }
}
