/*
 * Opens the private preferences file named by PREF_STATISTICS and gives that same
 * SharedPreferences to a new settings or update wrapper on each call.
 */
package com.rennevo.expert.config.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference
{
    public SharedPreferences shp;
    public static final String PREF_STATISTICS = ".Expert";


    /**
     * If getSharedPreferences throws, shp stays null and both wrappers receive null.
     */
    public SharedPreference(Context context) {
        try {
            shp = context.getSharedPreferences(PREF_STATISTICS, Context.MODE_PRIVATE);
        } catch (Exception ignored) { }
    }

    public settingSharedPreferences SettingSharedPreferences()
    {
        return new settingSharedPreferences(shp);
    }

    public updateSharedPreferences UpdateSharedPreferences()
    {
        return new updateSharedPreferences(shp);
    }
}
