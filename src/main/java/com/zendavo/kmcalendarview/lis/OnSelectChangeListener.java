/*
 * Callback receiving the selected dates whenever the selection changes.
 */
package com.zendavo.kmcalendarview.lis;

import com.zendavo.kmcalendarview.SimpleDate;

import java.util.List;

public interface OnSelectChangeListener
{
    void onChange(List<SimpleDate> selectDays);
}
