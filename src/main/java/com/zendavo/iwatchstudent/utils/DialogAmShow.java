/*
 * The constructor builds and shows the list dialog, and the caller keeps no handle to it. The
 * listener fires once per tap with the label and the row index plus one.
 */
package com.zendavo.iwatchstudent.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 上午/下午选择框，创建后立即显示。上午回调 1，下午回调 2
 */
public class DialogAmShow {

    public interface OnAmSelectListener {
        void onSelect(String label, int id);
    }

    private static final String[] LABELS = {"上午", "下午"};

    public DialogAmShow(Context context, OnAmSelectListener listener) {
        new AlertDialog.Builder(context)
                .setItems(LABELS, (dialog, which) -> listener.onSelect(LABELS[which], which + 1))
                .show();
    }
}
