/*
 * Whenever the process starts, this sets up push through PushHelper first and then puts Analytics
 * into debug mode.
 */
package com.daldavia.wealthgodloan;

import android.app.Application;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.util.PushHelper;

/**
 * 应用入口：启动推送与统计
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PushHelper.initPush(this);
        Analytics.setDebugMode();
    }
}
