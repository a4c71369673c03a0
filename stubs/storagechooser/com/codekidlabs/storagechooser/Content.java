// Stand-in for com.codekidlabs.storagechooser.Content (storagechooser,
// com.codekidlabs.storagechooser:storagechooser, not served here), written from its caller
// form/setting/SettingFragment.java: the texts the chooser shows.
package com.codekidlabs.storagechooser;

/**
 * Keeps only two texts, where the library's Content also sets button labels.
 */
public class Content {
    String internalStorageText = "Internal Storage";
    String overviewHeading;

    public void setInternalStorageText(String internalStorageText) {
        this.internalStorageText = internalStorageText;
    }

    public void setOverviewHeading(String overviewHeading) {
        this.overviewHeading = overviewHeading;
    }
}
