/*
 * Checks that the settings row is stored encrypted and decoded on load. updateExist writes the
 * in-memory Setting.settingModel to the setting table. A raw query then shows the stored token and
 * device_status differ from the plain values. FunctionHelper.setting reloads the model from the
 * table.
 */
package com.rennevo.expert.form.setting.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.database.Cursor;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.dataBase.DataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingDataBaseTest {

    @Test
    public void theSettingsRowIsEncryptedInTheTableAndPlainAfterReading() {
        Context context = RuntimeEnvironment.getApplication();
        DataBase dataBase = new FunctionHelper().getDatabase(context);
        Setting.settingModel.setToken("device-token");
        Setting.settingModel.setDevice_status("4");
        dataBase.SettingDataBase().updateExist();

        Cursor row = dataBase.getDb().rawQuery("SELECT token, device_status FROM setting", null);
        row.moveToFirst();
        assertNotEquals("device-token", row.getString(0));
        assertNotEquals("4", row.getString(1));
        row.close();

        // The token changes in memory only, so the reload below must restore it from the table.
        Setting.settingModel.setToken("changed in memory");
        new FunctionHelper().setting(context);
        assertEquals("device-token", Setting.settingModel.getToken());
        assertEquals("4", Setting.settingModel.getDevice_status());
    }
}
