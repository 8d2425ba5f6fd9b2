/*
 * Keeps the image URIs chosen for one upload, with MAX_COUNT set to 1. allowSize tells the picker
 * how many more may be chosen. addAll and remove build a new list instead of changing the old one,
 * so a list returned earlier by getAll keeps its contents.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face;

import android.net.Uri;

import com.zendavo.iwatchstudent.ui.repast.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class fileKeeperOne {

    private List<Uri> data = new ArrayList<>();

    public int size() {
        return data == null ? 0 : data.size();
    }

    public List<Uri> getAll() {
        return data;
    }

    public static final int MAX_COUNT = 1;

    public int allowSize() {
        // Example: an empty keeper gives 1 and a keeper holding one URI gives 0, which stops the
        // picker from opening.
        return MAX_COUNT - data.size();
    }

    public int addAll(List<Uri> addUris) {
        List<Uri> backup = this.data;
        data = new ArrayList<>();
        data.addAll(backup);
        data.addAll(addUris);
        // Returns the size of the list that CollectionUtils.removeRepeat gives for the merged
        // list.
        return CollectionUtils.removeRepeat(data, true).size();
    }

    public List<Uri> remove(Uri uri) {
        List<Uri> backup = this.data;
        data = new ArrayList<>();
        data.addAll(backup);
        if (data != null) {
            Iterator<Uri> iterator = data.iterator();
            while (iterator.hasNext()) {
                Uri next = iterator.next();
                // Every entry equal to uri is removed, and Objects.equals lets a null uri match
                // null entries.
                if (Objects.equals(next, uri))
                    iterator.remove();
            }
        }
        return data;
    }
}
