/*
 * Stand-in (stubs/): the push service's client, which needs the vendor's servers. Plain stand-in:
 * it starts nothing, so the app runs without push messages.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }
}
