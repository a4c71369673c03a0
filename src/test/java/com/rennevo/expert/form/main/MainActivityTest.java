package com.rennevo.expert.form.main;

import static org.junit.Assert.assertNotNull;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theMainScreenShowsItsFirstPage() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        Backend.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame) != null);
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.frame));
    }
}
