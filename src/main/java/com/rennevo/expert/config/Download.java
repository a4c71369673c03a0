/*
 * Wraps PRDownloader to save remote files under FunctionHelper's root directory and report
 * progress to whichever screen asked for them. Each constructor fills only the widgets and owner
 * it is given and leaves the rest null, so every callback checks for null before touching one.
 * starting fetches one file and uses the type constants to decide whether progress UI is driven
 * and how the file is named. startingFile drains MainActivity.downloadFiles as a queue, one file
 * at a time, by calling itself again from each download's completion or error callback.
 */
package com.rennevo.expert.config;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.rennevo.expert.form.dictionary.DictionaryActivity;
import com.rennevo.expert.form.leitner.LeitnerBackupRestoreDialog;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.other.model.download.DownloadFile;
import com.rennevo.expert.form.unit.course.UnitCourseFragment;
import com.rennevo.expert.form.unit.video.UnitVideoFragment;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

import java.io.File;

public class Download {
    private TextView progress_value, message;
    private RelativeLayout linearProgress;
    private Context context;
    private ProgressBar progress;
    private CircleProgressbar progressBar;
    /**
     * Id of the most recent download started by this instance; cancel uses it first.
     */
    private int downloadIdOne;
    private String dirPath;
    private UnitCourseFragment unitCourseFragment = null;
    private UnitVideoFragment unitVideoFragment = null;
    private DictionaryActivity dictionaryActivity = null;
    private LeitnerBackupRestoreDialog leitnerBackupRestoreDialog = null;
    /**
     * Only the dictionary constructor sets this label; for every other owner it stays empty.
     */
    private String message_value = "";

    private FunctionHelper functionHelper = new FunctionHelper();

    public Download(Context context) {
        this.context = context;
    }

    public Download(Context context, RelativeLayout linearProgress, CircleProgressbar progressBar, UnitCourseFragment unitCourseFragment) {
        this.unitCourseFragment = unitCourseFragment;
        this.context = context;
        this.linearProgress = linearProgress;
        this.progressBar = progressBar;
    }

    public Download(Context context, RelativeLayout linearProgress, CircleProgressbar progressBar, UnitVideoFragment unitVideoFragment) {
        this.unitVideoFragment = unitVideoFragment;
        this.context = context;
        this.linearProgress = linearProgress;
        this.progressBar = progressBar;
    }

    public Download(Context context, RelativeLayout linearProgress, CircleProgressbar progressBar,
                    ProgressBar progress, TextView progress_value, TextView message, DictionaryActivity dictionaryActivity) {
        this.dictionaryActivity = dictionaryActivity;
        this.context = context;
        this.progress = progress;
        this.message = message;
        this.progress_value = progress_value;
        this.linearProgress = linearProgress;
        this.progressBar = progressBar;
        // The label is resolved once here and reused on every progress tick.
        message_value = functionHelper.getLabel(context, "dictionary_download_file");
    }

    public Download(LeitnerBackupRestoreDialog leitnerBackupRestoreDialog, Context context) {
        this.leitnerBackupRestoreDialog = leitnerBackupRestoreDialog;
        this.context = context;
    }

    public void cancel(RelativeLayout linearProgress) {
        // Cancels this instance's download, then every queued one, then shuts the downloader down,
        // so downloads started by other Download objects stop as well.
        PRDownloader.cancel(downloadIdOne);

        PRDownloader.cancelAll();

        PRDownloader.shutDown();

        // Uses the layout passed in, not the field, so callers can hide a progress view this
        // instance doesn't hold.
        if (linearProgress != null) {
            linearProgress.setVisibility(View.GONE);
        }

        // Clears the owners' download flags so their screens no longer treat a download as
        // running.
        if (unitCourseFragment != null) {
            unitCourseFragment.is_download = false;
        }

        if (unitVideoFragment != null) {
            unitVideoFragment.is_download = false;
        }
    }

    public boolean checkFile( String file_name) {
        // FunctionHelper supplies the full local path for the name, so existence is judged on that
        // resolved path.
        String filePathOne = functionHelper.getFilePath(file_name, context);

        File fileOne = new File(filePathOne);

        return fileOne.exists();
    }

    public String getDirPath(String file_name) {
        return functionHelper.getPath(file_name, context);
    }

    public void starting(String url, String file_name,final int downloadType) {
        // Offline calls return without starting anything or notifying any owner.
        if (functionHelper.internetCheck(context)) {
            File fileOne = context.getDir(".Expert", Context.MODE_APPEND);

            if (!fileOne.exists()) {
                fileOne.mkdirs();
            }

            // Only sound, movie and dictionary downloads drive the progress UI and owner flags;
            // the other types download silently.
            if (downloadType == type.sound || downloadType == type.movie || downloadType == type.dictionary) {
                if (linearProgress != null) {
                    // Before a new visible download begins, every running download is cancelled
                    // and the downloader is shut down, so only one visible download runs at a
                    // time.
                    cancel(linearProgress);

                    Toast.makeText(context, functionHelper.getLabel(context, "default_download_start_message"), Toast.LENGTH_SHORT).show();
                }

                if (unitCourseFragment != null) {
                    unitCourseFragment.is_download = true;
                }

                if (unitVideoFragment != null) {
                    unitVideoFragment.is_download = true;
                }
            }

            dirPath = functionHelper.getRootDirPath(context);

            // Leitner files are stored without the hidden-file prefix
            if (downloadType != type.lightner_file && downloadType != type.lightner_file_restore && downloadType != type.lightner_file_restore_auto) {
                file_name = "." + file_name;
            }

            // The returned id is kept so a later cancel can target this download.
            downloadIdOne = PRDownloader.download(url, dirPath, file_name)
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                            // The layout is hidden on start or resume; onProgress shows it again
                            // once bytes arrive.
                            if (downloadType == type.sound || downloadType == type.movie || downloadType == type.dictionary) {
                                if (linearProgress != null) {
                                    linearProgress.setVisibility(View.GONE);
                                }
                            }
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                            if (downloadType == type.sound || downloadType == type.movie || downloadType == type.dictionary) {
                                if (linearProgress != null) {
                                    linearProgress.setVisibility(View.GONE);
                                }
                            }
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            if (downloadType == type.sound || downloadType == type.movie || downloadType == type.dictionary) {
                                if (linearProgress != null) {
                                    linearProgress.setVisibility(View.GONE);
                                }

                                // A cancelled visible download resets the fragments' flags and
                                // tells the dictionary screen the download did not finish.
                                if (unitCourseFragment != null) {
                                    unitCourseFragment.is_download = false;
                                }

                                if (unitVideoFragment != null) {
                                    unitVideoFragment.is_download = false;
                                }

                                if (dictionaryActivity != null) {
                                    dictionaryActivity.progressDownload(false);
                                }
                            }
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            if (downloadType == type.sound || downloadType == type.movie || downloadType == type.dictionary) {
                                // Integer percent computed in long arithmetic, e.g. 512 of 2048
                                // bytes gives 51200 / 2048 = 25, shown as "% 25".
                                long value = (progress.currentBytes * 100) / (progress.totalBytes);

                                if (progressBar != null) {
                                    progressBar.setProgress((int) value);
                                }

                                if (linearProgress != null) {
                                    linearProgress.setVisibility(View.VISIBLE);
                                }

                                // Download.this is needed because the callback's parameter, also
                                // named progress, hides the ProgressBar field.
                                if (Download.this.progress != null) {
                                    Download.this.progress.setVisibility(View.GONE);
                                }

                                if (progress_value != null) {
                                    progress_value.setVisibility(View.VISIBLE);

                                    progress_value.setText("% " + String.valueOf((int) value));
                                }

                                if (message != null) {
                                    message.setText(message_value);
                                }
                            }
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // Visible types hide the layout and show a success toast; the
                            // auto-restore Leitner type records in setting preferences that the
                            // import happened.
                            if (downloadType == type.sound || downloadType == type.movie || downloadType == type.dictionary) {
                                if (linearProgress != null) {
                                    linearProgress.setVisibility(View.GONE);

                                    Toast.makeText(context, functionHelper.getLabel(context, "default_download_success"), Toast.LENGTH_SHORT).show();
                                }
                            } else if (downloadType == type.lightner_file_restore_auto) {
                                functionHelper.getSettingSharedPreferences(context).setIsImportLeitner(true);
                            }

                            // These owner notifications run for any type, not just the visible
                            // ones; the course fragment reloads its data so the new file is picked
                            // up.
                            if (unitCourseFragment != null) {
                                unitCourseFragment.setDataLoad();
                            }

                            if (unitVideoFragment != null) {
                                unitVideoFragment.is_download = false;
                            }

                            if (dictionaryActivity != null) {
                                dictionaryActivity.progressDownload(true);
                            }

                            // Only the Leitner dialog constructor sets this owner, so restore
                            // completion is reported only to that dialog.
                            if (leitnerBackupRestoreDialog != null) {
                                leitnerBackupRestoreDialog.restoreComplete();
                            }
                        }

                        @Override
                        public void onError(final com.downloader.Error error) {
                            // Failures of non-visible types are ignored; visible ones hide the
                            // layout, clear the flags and report failure to the dictionary screen.
                            if (downloadType == type.sound || downloadType == type.movie || downloadType == type.dictionary) {
                                if (linearProgress != null) {
                                    linearProgress.setVisibility(View.GONE);
                                }

                                if ( unitCourseFragment != null) {
                                    unitCourseFragment.is_download = false;
                                }

                                if (unitVideoFragment != null) {
                                    unitVideoFragment.is_download = false;
                                }

                                if (dictionaryActivity != null) {
                                    dictionaryActivity.progressDownload(false);
                                }
                            }
                        }
                    });
        }
    }

    public void startingFile(final MainActivity activity, final CircleProgressbar progressBar,
                             final TextView progress_value, final TextView message, final int file_count) {
        if (functionHelper.internetCheck(context)) {
            // The list acts as a queue whose head is the current file; an empty list means the
            // batch is done.
            if (activity.downloadFiles.size() > 0) {
                DownloadFile file = activity.downloadFiles.get(0);

                String url = file.getUrl();

                String file_name = file.getFile_name();

                // Shows completed over total, e.g. file_count 5 with 3 still queued shows "2|5".
                progress_value.setText((file_count - activity.downloadFiles.size()) + "|" + file_count);

                File fileOne = context.getDir(".Expert", Context.MODE_APPEND);

                if (!fileOne.exists()) {
                    fileOne.mkdirs();
                }

                dirPath = functionHelper.getRootDirPath(context);

                // Batch files always get the dot prefix, matching the naming starting uses for
                // non-Leitner types.
                downloadIdOne = PRDownloader.download(url, dirPath, "." + file_name)
                        .build()
                        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                            @Override
                            public void onStartOrResume() {
                            }
                        })
                        .setOnPauseListener(new OnPauseListener() {
                            @Override
                            public void onPause() {
                            }
                        })
                        .setOnCancelListener(new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        })
                        .setOnProgressListener(new OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                long value = (progress.currentBytes * 100) / (progress.totalBytes);

                                progressBar.setProgress((int) value);
                            }
                        })
                        .start(new OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                // The head is removed on success and on error alike, so a failing
                                // file is skipped rather than retried; the size check avoids
                                // removing from an already empty list.
                                if (activity.downloadFiles.size() > 0) {
                                    activity.downloadFiles.remove(0);
                                }

                                // Recursing from the callback starts the next file only after this
                                // one ends, so the files download one after another.
                                startingFile(activity, progressBar, progress_value, message, file_count);
                            }

                            @Override
                            public void onError(final com.downloader.Error error) {
                                if (activity.downloadFiles.size() > 0) {
                                    activity.downloadFiles.remove(0);
                                }

                                startingFile(activity, progressBar, progress_value, message, file_count);
                            }
                        });
            } else {
                // Reached only when the queue is empty while online; if the connection drops
                // mid-batch, the recursion simply stops without this call.
                activity.progressDownload(true, functionHelper.getLabel(context, "download_success"));
            }
        }
    }

    /**
     * Download kinds passed to starting; sound, movie and dictionary get progress UI, the three
     * Leitner kinds skip the dot prefix, and html and subtitle get neither.
     */
    public class type {
        public final static int html = 0;
        public final static int sound = 1;
        public final static int movie = 2;
        public final static int subtitle = 3;
        public final static int dictionary = 4;
        public final static int lightner_file = 5;
        public final static int lightner_file_restore = 6;
        public final static int lightner_file_restore_auto = 7;
    }
}
