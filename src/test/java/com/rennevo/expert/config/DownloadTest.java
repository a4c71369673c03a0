package com.rennevo.expert.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennevo.expert.Backend;
import com.rennevo.expert.R;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.other.model.download.DownloadForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * BG-5's batch: the main screen's level download (what the unit pages open once the level is open
 * to the account, SK-5/TR-6) fetches the files one after another, counting them, to its message.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FunctionHelper functionHelper = new FunctionHelper();

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aLevelsFilesComeOneAfterAnotherCountedToTheSuccessMessage() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.dialogDownload(new DownloadForm("1", "11", 0, 1));
        View dialog = main.findViewById(R.id.dialog_download);
        assertEquals(functionHelper.getLabel(context, "download_message"), text(dialog, R.id.message_dialog_download));

        dialog.findViewById(R.id.start_download_dialog).performClick();
        assertEquals(functionHelper.getLabel(context, "download_waitting"), text(dialog, R.id.message_dialog_download));
        Backend.waitFor(() -> dialog.findViewById(R.id.image_complete).getVisibility() == View.VISIBLE);
        assertEquals(functionHelper.getLabel(context, "download_success"), text(dialog, R.id.message_dialog_download));
        assertEquals("5|6", text(dialog, R.id.progress_value_download_file)); // done|all, set as each of the 6 starts
        assertTrue(main.downloadFiles.isEmpty());
        assertTrue(new File(functionHelper.getFilePath("sound.wav", context)).exists());
    }

    @Test
    public void aLevelTheServerDoesNotHaveClosesTheDialogWithTheServerError() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.dialogDownload(new DownloadForm("1", "99", 0, 1));
        View dialog = main.findViewById(R.id.dialog_download);
        while (Backend.nextStarted() != null) ;

        dialog.findViewById(R.id.start_download_dialog).performClick();
        Backend.waitFor(() -> dialog.getVisibility() == View.GONE);
        assertEquals(OptionDialog.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertEquals(121, OptionDialog.dialogModel.getType());
    }
}
