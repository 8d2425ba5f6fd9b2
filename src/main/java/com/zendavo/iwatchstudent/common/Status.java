package com.zendavo.iwatchstudent.common;

/**
 * Status of a resource that is provided to the UI.
 */
public enum  Status {

    /**
     * Reordering these constants changes their ordinal() values.
     */
    LOADING,
    ERROR,
    SUCCESS
}
