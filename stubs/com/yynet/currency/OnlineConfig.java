/*
 * Stand-in (stubs/): a small working replacement for the maker's online-parameter service, which
 * no registry serves. Its values come from the device's own store, the shared preferences file
 * "online_config"; a key that the store lacks answers the caller's default.
 */
package com.yynet.currency;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Serves string lookups from preferences set by init; before init, defaults answer.
 */
public class OnlineConfig {

    public static final String PREFERENCES = "online_config";

    private static SharedPreferences store;

    public static void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return store == null ? defaultValue : store.getString(key, defaultValue);
    }
}
