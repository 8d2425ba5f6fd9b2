/*
 * Keeps up to MAX_COUNT picked image Uris in order. addAll and remove build a new list rather than
 * changing the current one, so a list already handed to ImageViewAdapter.replace keeps its
 * contents while DiffUtil compares it with the new one.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FileKeeper {
    public static final int MAX_COUNT = 3;
    private List<Uri> data = new ArrayList<>();

    public int size() {
        return data == null ? 0 : data.size();
    }

    public List<Uri> getAll() {
        return data;
    }

    public int allowSize() {
        // Counts the free slots; for example, 3 minus 1 held gives 2. AddRepastActivity uses this
        // as the picker limit.
        return MAX_COUNT - data.size();
    }

    public int addAll(List<Uri> more) {
        List<Uri> old = data;
        data = new ArrayList<>();
        data.addAll(old);
        data.addAll(more);
        // After appending, duplicates are removed by equals, keeping the earlier copy; the return
        // value is how many were dropped.
        return CollectionUtils.removeRepeat(data, true).size();
    }

    public List<Uri> remove(Uri item) {
        List<Uri> old = data;
        data = new ArrayList<>();
        data.addAll(old);

        if (data != null) {
            for (Iterator<Uri> iterator = data.iterator(); iterator.hasNext(); ) {
                Uri uri = iterator.next();
                if (Objects.equals(uri, item)) {
                    iterator.remove();
                }
            }
        }
        return data;
    }
}
