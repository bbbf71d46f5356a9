/*
 * Shows four create categories as tabs over a ViewPager whose pages come from MainPagerAdapter.
 * initViews replaces any tabs with four new ones (tools, search, social, cloud) at positions 0 to
 * 3, and keeps tab and page selection matched both ways: a selected tab moves the pager, and a
 * swiped page selects its tab. The cancel image closes the screen, and initData only styles the
 * top bar.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import app.adapter.MainPagerAdapter;
import app.base.OnConfirmListener;
import app.util.ImageLoader;

// CreateListActivity类继承自BaseActivity
@SuppressLint("NonConstantResourceId")
public class CreateListActivity extends BaseActivity {
    @BindView(R.id.bar)
    public ImageView topBar; // 顶部背景图片
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout; // 顶部Tab布局
    @BindView(R.id.view_pager)
    public ViewPager viewPager; // ViewPager用于切换Tab内容
    @BindView(R.id.img_cancel)
    public ImageView imgCancel; // 关闭按钮

    /**
     * Click handler for the cancel image, wired up in initViews.
     */
    private void onCancelClicked(View view) {
        finish(); // 关闭当前Activity
    }

    @Override
    public void initData() {
        // 加载顶部背景图片
        ImageLoader.setupBar(this, topBar);
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        imgCancel.setOnClickListener(view -> onCancelClicked(view));
        try {
            // Clearing first means only the four tabs added below exist, so tab positions match
            // pager page indexes.
            tabLayout.removeAllTabs();
            // 添加Tab
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(getString(R.string.create_tools));
            tabLayout.addTab(tab);
            tab = tabLayout.newTab();
            tab.setText(getString(R.string.create_search));
            tabLayout.addTab(tab);
            tab = tabLayout.newTab();
            tab.setText(getString(R.string.create_social));
            tabLayout.addTab(tab);
            tab = tabLayout.newTab();
            tab.setText(getString(R.string.create_cloud));
            tabLayout.addTab(tab);

            // 设置Tab点击事件监听器
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // 切换到对应的ViewPager页面
                    if (tab.getPosition() == 0) {
                        viewPager.setCurrentItem(0);
                    } else if (tab.getPosition() == 1) {
                        viewPager.setCurrentItem(1);
                    } else if (tab.getPosition() == 2) {
                        viewPager.setCurrentItem(2);
                    } else if (tab.getPosition() == 3) {
                        viewPager.setCurrentItem(3);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });

            // 初始化ViewPager
            MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(mainPagerAdapter); // 设置适配器
            viewPager.setCurrentItem(0); // 默认选中第一个Tab
            // Keeps one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1); // 设置预加载页面数量

            // 设置ViewPager页面切换监听器
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // 同步Tab选中状态
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Exception e) {
            // Any failure during tab or pager setup is only logged, and the screen stays as far as
            // setup got.
            Log.e("TAG", "initTab: ", e);
        }
    }

    @Override
    public int getLayoutId() {
        // 返回当前Activity使用的布局资源ID
        return R.layout.activity_create_list;
    }

    @Override
    public OnConfirmListener getPresenter() {
        // No presenter; this screen only hosts the tabs and pages.
        return null;
    }
}
