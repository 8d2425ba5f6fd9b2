/*
 * Holds one medal's value, display position and server type. Sorting by compareTo puts medals in
 * ascending order of display position.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

/**
 * 一枚勋章的数值。order 是在页面上的显示位置，排序后与 title[] 和图标数组对齐；
 * type 是服务器的勋章类型
 */
public class MedalBean implements Comparable<MedalBean> {
    private int value;
    private int order;
    private int type;

    public MedalBean(int value, int order, int type) {
        this.value = value;
        this.order = order;
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    @Override
    public int compareTo(MedalBean o) {
        // Integer.compare avoids the overflow that subtracting two orders could cause.
        return Integer.compare(order, o.order);
    }
}
