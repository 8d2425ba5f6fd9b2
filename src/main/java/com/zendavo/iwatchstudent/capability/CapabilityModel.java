/*
 * Holds one labelled integer score. Both values are set in the constructor and only read
 * afterwards, since there are no setters.
 */
package com.zendavo.iwatchstudent.capability;

/**
 * 能力图的一项：名称和 0-100 的分数
 */
public class CapabilityModel {
    private String name;
    private int value;

    public CapabilityModel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
