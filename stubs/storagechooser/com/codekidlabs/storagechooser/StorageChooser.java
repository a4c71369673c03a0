// Stand-in for com.codekidlabs.storagechooser.StorageChooser (storagechooser,
// com.codekidlabs.storagechooser:storagechooser, not served here), written from its caller
// form/setting/SettingFragment.java. show() opens a dialog that lists the storage volumes (the
// primary external storage and any others), each with its free and total space when the memory bar
// is on; the path of the one chosen goes to the OnSelectListener.
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain AlertDialog list and hands back only a volume root, unlike the library, which
 * opens a dialog fragment and, for its directory or file types, a browser inside the chosen
 * volume.
 */
public class StorageChooser {
    private final Builder builder;
    private OnSelectListener onSelectListener;

    private StorageChooser(Builder builder) {
        this.builder = builder;
    }

    public interface OnSelectListener {
        void onSelect(String path);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void show() {
        final Activity activity = builder.activity;
        final List<File> roots = storageRoots(activity);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < roots.size(); i++) {
            File root = roots.get(i);
            String label = i == 0 ? builder.content.internalStorageText : root.getName();
            if (builder.memoryBar) {
                label += "\n" + Formatter.formatFileSize(activity, root.getFreeSpace()) + " / "
                        + Formatter.formatFileSize(activity, root.getTotalSpace());
            }
            labels.add(label);
        }
        // Only the first scheme colour is used, and 0 keeps the default text colour, where the
        // library's scheme also colours the header and other parts.
        final int textColor = builder.theme.scheme != null && builder.theme.scheme.length > 0 ? builder.theme.scheme[0] : 0;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, labels) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textColor != 0) {
                    view.setTextColor(textColor);
                }
                return view;
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle(builder.content.overviewHeading)
                .setAdapter(adapter, (dialog, which) -> {
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(roots.get(which).getAbsolutePath());
                    }
                })
                .show();
    }

    /** The primary external storage, then the roots of the other volumes the app can write to. */
    private static List<File> storageRoots(Context context) {
        List<File> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory());
        File[] appDirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < appDirs.length; i++) {
            if (appDirs[i] != null) {
                String path = appDirs[i].getAbsolutePath();
                int cut = path.indexOf("/Android/data/");
                roots.add(new File(cut > 0 ? path.substring(0, cut) : path));
            }
        }
        return roots;
    }

    public static class Theme {
        int[] scheme;

        public Theme(Context context) {
        }

        /** The chooser's colours; the first one colours the list's text. */
        public void setScheme(int[] scheme) {
            this.scheme = scheme;
        }
    }

    public static class Builder {
        Activity activity;
        Content content = new Content();
        Theme theme = new Theme(null);
        boolean memoryBar;

        /** The chooser lists storage volumes whatever the type. */
        public Builder setType(String type) {
            return this;
        }

        public Builder setTheme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder withContent(Content content) {
            this.content = content;
            return this;
        }

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The chooser here is a plain dialog and needs no fragment manager. */
        public Builder withFragmentManager(FragmentManager fragmentManager) {
            return this;
        }

        public Builder withMemoryBar(boolean memoryBar) {
            this.memoryBar = memoryBar;
            return this;
        }

        public StorageChooser build() {
            return new StorageChooser(this);
        }
    }
}
