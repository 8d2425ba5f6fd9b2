/*
 * Wraps a CapabilityView and five text labels inflated from one layout. setList hands the same
 * list to the chart and writes the names of its first five entries into the labels in order.
 */
package com.zendavo.iwatchstudent.capability;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendavo.iwatchstudent.R;

import java.util.ArrayList;
import java.util.List;

public class CapabilityLayout extends RelativeLayout {
    private CapabilityView capabilityView;
    private TextView label1,label2,label3,label4,label5;
    private List<CapabilityModel> list;

    public List<CapabilityModel> getList() {
        return list;
    }

    /**
     * Needs at least five entries, or list.get throws IndexOutOfBoundsException; entries past the
     * fifth reach the chart but get no label.
     */
    public void setList(List<CapabilityModel> list) {
        this.list = list;
        // The chart receives this same list object.
        capabilityView.setList(list);
        label1.setText(list.get(0).getName());
        label2.setText(list.get(1).getName());
        label3.setText(list.get(2).getName());
        label4.setText(list.get(3).getName());
        label5.setText(list.get(4).getName());
    }

    public CapabilityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this view, so the findViewById calls below find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.capability,this,true);
        capabilityView = findViewById(R.id.capabilityView);
        // Empty until setList replaces it.
        list = new ArrayList<>();
        label1 = findViewById(R.id.label1);
        label2 = findViewById(R.id.label2);
        label3 = findViewById(R.id.label3);
        label4 = findViewById(R.id.label4);
        label5 = findViewById(R.id.label5);
    }
}
