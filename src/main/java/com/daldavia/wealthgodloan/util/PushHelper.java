/*
 * Initializes the JPush push client for the app, using the Application passed in.
 */
package com.daldavia.wealthgodloan.util;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送初始化
 */

public class PushHelper {


    public static void initPush(Application application){

        //app内部推送 JPush初始化
        JPushInterface.init(application);
    }
}
