/*
 * Click callback that passes the handler the item bound to the clicked view.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face;

/**
 * 数据绑定的Click回调
 */
public interface DataBoundClickListener<T> {

    void onClick(T v);

}
