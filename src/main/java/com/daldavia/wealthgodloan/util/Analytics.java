/*
 * Thin static wrappers over MobclickAgent. Activity resume and pause calls take a Context, while
 * page start and end always use the single name MainScreen, so every fragment is counted under one
 * page.
 */
package com.daldavia.wealthgodloan.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计
 */

public class Analytics {

    public static void pageStart(){
        MobclickAgent.onPageStart("MainScreen");
    }

    public static void onResume(Context context){

        MobclickAgent.onResume(context);
    }


    public static void  pageEnd(){

        MobclickAgent.onPageEnd("MainScreen");
    }


    public static void onPause(Context context){
        MobclickAgent.onPause(context);
    }


    public static void setDebugMode(){

        MobclickAgent.setDebugMode(false);
    }


}
