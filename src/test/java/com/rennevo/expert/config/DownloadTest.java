/*
 * Drives the main screen's level download dialog for a level the server lacks. Pressing start must
 * hide the dialog, then open OptionDialog with type 121. Recorded starts are drained first, so the
 * next started intent is the error dialog.
 */
package com.rennevo.expert.config;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.other.model.download.DownloadForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A batch: the main screen's level download (what the unit pages open once the level is open
 * to the account) of a level the server doesn't have.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Test
    public void aLevelTheServerDoesNotHaveClosesTheDialogWithTheServerError() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        // The constructor's arguments are passed as they stand; this form names the level the
        // server has no data for.
        main.dialogDownload(new DownloadForm("1", "99", 0, 1));
        View dialog = main.findViewById(R.id.dialog_download);
        while (Backend.nextStarted() != null) ;

        dialog.findViewById(R.id.start_download_dialog).performClick();
        // The dialog is hidden before the error dialog is started, so the check below follows this
        // wait.
        Backend.waitFor(() -> dialog.getVisibility() == View.GONE);
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(121, OptionDialog.dialogModel.getType());
    }
}
