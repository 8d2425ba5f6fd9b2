/*
 * Contract for components that take a replacement list of items to display.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore;

import java.util.List;

public interface DataBoundAble<T> {
    void submitList(List<T> data);
}
