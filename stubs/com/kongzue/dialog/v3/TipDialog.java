/*
 * Stand-in for Kongzue DialogV3's TipDialog, which no registry here serves: a tip with its text
 * that stays up, not cancelable, until dismiss().
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class TipDialog {

    public enum TYPE {
        SUCCESS
    }

    private static AlertDialog shown;

    /**
     * The type is ignored here; the real TipDialog shows an icon for it.
     */
    public static void show(AppCompatActivity activity, String message, TYPE type) {
        dismiss();
        shown = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).show();
    }

    public static void dismiss() {
        if (shown != null) {
            shown.dismiss();
            shown = null;
        }
    }
}
