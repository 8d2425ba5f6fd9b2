package com.zendavo.kmcalendarview;

import java.util.HashMap;
import java.util.List;

/**
 * Process-wide tags per date. MonthView reads it each time it builds a cell.
 */
public class TagHodler
{
    private static final HashMap<SimpleDate, List<Object>> cacheHashMap = new HashMap<>();

    public static void addTags(SimpleDate date, List<Object> tags)
    {
        cacheHashMap.put(date, tags);
    }

    /**
     * Stores each date with its own tags.
     */
    public static void addTags(List<SimpleDate> dates)
    {
        for (SimpleDate date : dates)
            cacheHashMap.put(date, date.getTags());
    }

    public static void clearTags()
    {
        cacheHashMap.clear();
    }

    public static HashMap<SimpleDate, List<Object>> getCacheHashMap()
    {
        return cacheHashMap;
    }
}
