package com.rennevo.expert.form.skill.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.R;
import com.rennevo.expert.form.skill.model.SkillModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkillDataBaseTest {

    private static SkillModel skill(int id, int priority, int status, String title) {
        SkillModel m = new SkillModel();
        m.setId(id);
        m.setPriority(priority);
        m.setStatus(status);
        m.setTitle(title);
        return m;
    }

    @Test
    public void updateExistUpsertsByIdAndKeepsOnlyActiveRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's resources are loaded: a colour of its own resolves.
        assertEquals(0xFF1E3A8A, app.getColor(R.color.base_color));

        SQLiteDatabase db = SQLiteDatabase.create(null);
        JSONObject table = SkillDataBase.Create();
        JSONObject fields = table.getJSONObject("Fields");
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table.getString("Table") + " (");
        for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
            String name = it.next();
            sql.append(name).append(' ').append(fields.getString(name)).append(it.hasNext() ? "," : ")");
        }
        db.execSQL(sql.toString());

        SkillDataBase skills = new SkillDataBase(db);
        skills.updateExist(Arrays.asList(skill(1, 2, 1, "Listening"), skill(2, 1, 1, "Reading")));
        skills.updateExist(Arrays.asList(skill(1, 2, 1, "Listening 2"), skill(2, 1, 0, "Reading")));

        assertEquals(1, skills.all().size());
        assertEquals("Listening 2", skills.getRecordInfo(1).getTitle());
    }
}
