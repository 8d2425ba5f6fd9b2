/*
 * Removes repeated elements from a list in place, keeping each first occurrence, and returns the
 * removed copies; FileKeeper.addAll reports their count.
 */
package com.zendavo.iwatchstudent.ui.repast;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils {
    public static <T> List<T> removeRepeat(List<T> list) {
        return removeRepeat(list, false);
    }

    public static <T> List<T> removeRepeat(List<T> list, boolean checkEqual) {
        final int avgRemoveCount = 2;
        final int maxRemoveCount = 8;
        List<T> removeList = new ArrayList<>(list.size() <= maxRemoveCount ? (list.size() / avgRemoveCount) : maxRemoveCount);
        for (int i = 0; i < list.size() - 1; i++) {
            T t1 = list.get(i);
            // Scanning from the end keeps the unvisited indexes valid after each removal; for
            // example, [a, b, a, a] loses index 3, then index 2, and the method returns [a, a].
            for (int j = list.size() - 1; j > i; j--) {
                T t2 = list.get(j);
                if (t1 == t2 || (checkEqual && t1.equals(t2))) {
                    list.remove(j);
                    removeList.add(t2);
                }
            }
        }
        return removeList;
    }
}
