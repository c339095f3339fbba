/*
 * Hosts three translation screens (text, voice, photo) in a non-swipeable pager driven by a
 * TabLayout with icon-plus-text tab views. The header's right icon opens the personal center.
 * Selecting a tab sets the header title, calls GlobalApi's second init, and may load an
 * interstitial ad for that tab. tabshowAd records which tab asked for the ad, and onAdClose turns
 * it into a persisted "is_used_tabN" flag that showADIfNeeded checks, so each tab's ad repeats
 * until one is closed. Back must be pressed twice within two seconds to exit.
 */
package com.drarorix.trans_project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pritelor.ad.mds.IAdView;
import com.pritelor.ad.mds.IAdViewListener;
import com.pritelor.ad.mds.manager.AdManager;
import com.google.android.material.tabs.TabLayout;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.ok.common.api.GlobalApi;
import com.tencent.bugly.beta.Beta;
import com.drarorix.trans_project.adapter.FmPagerAdapter;
import com.drarorix.trans_project.fragment.TakePhotoTransFragment;
import com.drarorix.trans_project.fragment.TxtTransFragment;
import com.drarorix.trans_project.fragment.VoiceTransFragment;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.customview.ViewPagerCompat;
import com.drarorix.transprj.trans_project.databinding.ActivityMainBinding;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements IAdViewListener {
    //tablayout - viewpager
    private ActivityMainBinding binding;
    private ViewPagerCompat pager;
    /**
     * Insertion order into fragments fixes the tab positions: 0 text, 1 voice, 2 photo. The switch
     * in onTabSelected and the pos checks in showADIfNeeded depend on that order.
     */
    private Fragment discernFragment,translateFragment ,functionFragment;//识别,翻译,功能
    private ArrayList<Fragment> fragments = new ArrayList<>();
    FmPagerAdapter adapter;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 guarantees the first
     * press only shows the hint.
     */
    private long exitTime = 0;
    public String curFragmentTag = "";
    /**
     * Set only in onTabSelected to "tab1", "tab2" or "tab3". onAdClose maps it to the preference
     * key to mark.
     */
    private String tabshowAd ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Pans the window for the keyboard instead of resizing it, and keeps the keyboard hidden
        // when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Beta.checkUpgrade(false,true);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_color));

        init();


    }

    //初始化
    private void init() {
        pager = binding.viewpagerMain;
        discernFragment = new TxtTransFragment();
        translateFragment = new VoiceTransFragment();
        functionFragment = new TakePhotoTransFragment();

        //用于viewpager配合底部的TabLayout，需要用到FragmentPagerAdapter或者FragmentStatePagerAdapter
        fragments.add(discernFragment);//识别
        fragments.add(translateFragment);//翻译
        fragments.add(functionFragment);//功能

        binding.headTitle.headRightImg.setVisibility(View.VISIBLE);
        binding.headTitle.headRightImg.setImageResource(R.drawable.ic_center);
        binding.headTitle.headCenterTitle.setText("文字翻译");
        binding.headTitle.headRelative.setBackgroundColor(getResources().getColor(R.color.main_textcolor));
        binding.headTitle.headCenterTitle.setTextColor(getResources().getColor(R.color.white));


        adapter = new FmPagerAdapter(fragments,getSupportFragmentManager(),this);//自定义的viewpager适配器

        pager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, so the custom tab views are applied
        // only after this call.
        binding.tablayoutMain.setupWithViewPager(pager);//解决tablayout 和viewpager 联动问题
        pager.setSwipeEnabled(false);//禁止滑动

        //给tablayout item设置自定义样式（图片+文字）
        binding.tablayoutMain.post(() -> {
            // The fixed count of 3 must match the size of fragments.
            for (int i = 0; i < 3; i++) {
                TabLayout.Tab tab = binding.tablayoutMain.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(adapter.getCustomView(i));
                    if (i == 0) {
                        tab.getCustomView().findViewById(R.id.tab_iv).setSelected(true);
                        tab.getCustomView().findViewById(R.id.tab_tv).setSelected(true);
                    }
                }
            }
        });

        //tab的点击监听
        binding.tablayoutMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_iv).setSelected(true);
                tab.getCustomView().findViewById(R.id.tab_tv).setSelected(true);
                // With swiping disabled, tab clicks are the only way the pager position changes.
                pager.setCurrentItem(tab.getPosition());
                switch (tab.getPosition()){
                    case 0:
                        tabshowAd = "tab1";
                        showADIfNeeded(0);
                        binding.headTitle.headCenterTitle.setText("文字翻译");
                        GlobalApi.INSTANCE.secondInitInfo(MainActivity.this);
                        break;
                    case 1:
                        tabshowAd = "tab2";
                        showADIfNeeded(1);
                        binding.headTitle.headCenterTitle.setText("语音翻译");
                        GlobalApi.INSTANCE.secondInitInfo(MainActivity.this);
                        break;
                    case 2:
                        tabshowAd = "tab3";
                        showADIfNeeded(2);
                        binding.headTitle.headCenterTitle.setText("功能服务");
                        GlobalApi.INSTANCE.secondInitInfo(MainActivity.this);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_iv).setSelected(false);
                tab.getCustomView().findViewById(R.id.tab_tv).setSelected(false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.headTitle.headRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //个人中心
                Intent intent = new Intent(MainActivity.this, CenterActivity.class);
                startActivity(intent);
            }
        });
    }

    //广告
    private void showADIfNeeded(int pos){
        Log.e("adtag","触发了没");
        // Each flag is written only in onAdClose. A tab whose ad was never closed keeps requesting
        // one on every selection.
        boolean hasused1 = SpUtils.getInstance().getBoolean("is_used_tab1",false);
        boolean hasused2 = SpUtils.getInstance().getBoolean("is_used_tab2",false);
        boolean hasused3 = SpUtils.getInstance().getBoolean("is_used_tab3",false);
        // Positions map to ad ids 72, 73 and 74. For example, pos 1 with is_used_tab2 still false
        // calls loadad(73).
        if(pos == 0 && !hasused1 ){

            loadad(72);
        }
        if(pos == 1 &&  !hasused2){
            loadad(73);
        }
        if(pos ==2 && !hasused3){
            loadad(74);
        }
    }
    private void loadad(int adid){
        // Passes this activity as the IAdViewListener, so ad lifecycle events arrive in the
        // overrides below. A load failure is ignored, which leaves the tab's flag unset.
        AdManager.INSTANCE.loadChapin(this,adid,this, new AdManager.AdLoadListener() {
            @Override
            public void onAdLoadFailed(@NonNull IAdView iAdView) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Example: a press at time t shows the hint and stores t. A second press at t+1500
            // gives 1500 ≤ 2000 and finishes. A press at t+2500 instead shows the hint again and
            // resets exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showLongToast("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Consuming the back press stops the default handling from also closing the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoad(@NonNull IAdView iAdView) {

    }

    @Override
    public void onLoadError(@NonNull IAdView iAdView) {

    }


    @Override
    public void onAdShow(@NonNull IAdView iAdView) {

    }

    @Override
    public void onAdClick(@NonNull IAdView iAdView) {

    }

    @Override
    public void onAdClose(@NonNull IAdView iAdView) {
        // Only a closed ad marks its tab as used. An ad that fails or is skipped leaves the flag
        // false, so it is requested again on the next selection.
        switch (tabshowAd) {
            case "tab1":
                Log.e("adtag","执行tab1变true");
                SpUtils.getInstance().putBoolean("is_used_tab1", true);
                break;
            case "tab2":
                Log.e("adtag","执行tab2变true");
                SpUtils.getInstance().putBoolean("is_used_tab2", true);
                break;
            case "tab3":
                Log.e("adtag","执行tab3变true");
                SpUtils.getInstance().putBoolean("is_used_tab3", true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSkipped() {

    }

    @Override
    public void onError(@NonNull IAdView iAdView, @NonNull String s) {

    }

    @Override
    public void onTrigger(@NonNull IAdView iAdView) {

    }

    @Override
    public void onSuccess(@NonNull IAdView iAdView) {

    }
}
