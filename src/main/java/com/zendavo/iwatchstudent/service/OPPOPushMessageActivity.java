/*
 * Activity whose onCreate only calls the superclass: it sets no layout, does not read its intent,
 * and never assigns its fields.
 */
package com.zendavo.iwatchstudent.service;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class OPPOPushMessageActivity extends AppCompatActivity {

    HashMap<String, String> hm;
    private String classID;
    public String type = "";
    public String data = "";
    public String innerUrl = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
