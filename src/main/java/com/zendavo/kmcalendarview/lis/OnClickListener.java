/*
 * Callback receiving the single date the user tapped in a calendar.
 */
package com.zendavo.kmcalendarview.lis;

import com.zendavo.kmcalendarview.SimpleDate;

public interface OnClickListener
{
    void onClick(SimpleDate date);
}
