/*
 * Stand-in (stubs/): readies the replacement of the maker's web library, which no registry serves.
 */
package com.yynet.currency;

import android.content.Context;

public class CurrencyInitializer {

    public static void init(Context context) {
        OnlineConfig.init(context);
    }
}
