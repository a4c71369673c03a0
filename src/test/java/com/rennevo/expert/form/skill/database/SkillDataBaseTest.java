/*
 * Checks SkillDataBase.updateExist against the cached skills table. The first call stores two
 * active skills and the second overwrites both by id. The row whose status becomes 0 drops out of
 * all(), leaving only skill 1 with its new title.
 */
package com.rennevo.expert.form.skill.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.skill.model.SkillModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SkillDataBaseTest {

    /**
     * Sets only the fields the upsert reads here: id, priority, status and title.
     */
    private static SkillModel skill(int id, int priority, int status, String title) {
        SkillModel m = new SkillModel();
        m.setId(id);
        m.setPriority(priority);
        m.setStatus(status);
        m.setTitle(title);
        return m;
    }

    @Test
    public void updateExistUpsertsByIdAndKeepsOnlyActiveRows() {
        Context context = RuntimeEnvironment.getApplication();
        SkillDataBase skills = new FunctionHelper().getDatabase(context).SkillDataBase();
        skills.updateExist(Arrays.asList(skill(1, 2, 1, "Listening"), skill(2, 1, 1, "Reading")));
        // Same ids as before: skill 1 gets a new title, and skill 2 gets status 0.
        skills.updateExist(Arrays.asList(skill(1, 2, 1, "Listening 2"), skill(2, 1, 0, "Reading")));

        assertEquals(1, skills.all().size());
        assertEquals("Listening 2", skills.getRecordInfo(1).getTitle());
    }
}
