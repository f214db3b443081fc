/*
 * Bottom panel that shows the input actions in pages of a ViewPager, with a row of dots as page
 * indicator. The constructor inflates the layout, looks up both views and starts hidden. init must
 * then be called with the action list: it sets the adapter and page listener first and then sizes
 * the pager. The dots are rebuilt on every page change, one per adapter page.
 */
package com.valvavio.service.messgae.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.valvavio.service.R;
import com.valvavio.service.messgae.action.BaseAction;
import com.valvavio.service.ui.session.adapter.ActionsViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 动作面板管理器，为输入区域提供底部动作面板支持
 */

public class ActionsPanel extends LinearLayout {

    private ViewPager viewPager;
    private ViewGroup indicator;

    public ActionsPanel(Context context) {
        this(context, null);
    }

    public ActionsPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsPanel(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.message_actions_layout, this);
        findViews();
        setVisibility(GONE);
    }

    public void init(List<BaseAction> actions) {
        // A null list is treated as empty, so the adapter and the size checks below still work.
        if (actions == null) {
            actions = new ArrayList<>();
        }
        initEvents(actions);
        initViews(actions);
    }

    private void initViews(List<BaseAction> actions) {
        //超过8个按钮时显示页面指示器
        boolean shouldShowIndicator = actions.size() > 8;
        // With exactly 8 actions the indicator stays GONE, and with 9 it becomes VISIBLE.
        indicator.setVisibility(shouldShowIndicator ? VISIBLE : GONE);

        int height;
        // Up to 4 actions get half of dp_200 and more get the full dp_200; for example, 4 actions
        // give dp_200/2 and 5 give dp_200.
        if (actions.size() > 4) {
            height = viewPager.getResources().getDimensionPixelOffset(R.dimen.dp_200);
        } else {
            height = viewPager.getResources().getDimensionPixelOffset(R.dimen.dp_200) / 2;
        }
        final int viewPagerHeight = height;
        // The height change is posted to the pager's message queue, so it runs later on the UI
        // thread rather than inside init.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = viewPager
                        .getLayoutParams();
                layoutParams.height = viewPagerHeight;
                viewPager.setLayoutParams(layoutParams);
            }
        });
    }

    private void initEvents(List<BaseAction> actions) {
        ActionsViewPagerAdapter adapter = new ActionsViewPagerAdapter(actions);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraw the dots so that the newly selected page is highlighted.
                setIndicator(indicator, adapter.getCount(), position);
            }
        });
        viewPager.setAdapter(adapter);
        // Draw the first set of dots with page 0 selected, because the listener only fires on
        // later page changes.
        setIndicator(indicator, adapter.getCount(), 0);
    }

    private void findViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (ViewGroup) findViewById(R.id.actions_page_indicator);
    }

    private void setIndicator(ViewGroup container, int count, int currentPos) {
        // With zero or one page no dots are drawn. Otherwise every dot is recreated on each call,
        // and the dot at currentPos uses the selected drawable.
        if (count <= 1) {
            container.removeAllViews();
        } else {
            container.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(container.getContext());
                if (i == currentPos) {
                    imageView.setBackgroundResource(R.drawable.moon_page_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.moon_page_unselected);
                }
                container.addView(imageView);
            }
        }
    }

}
