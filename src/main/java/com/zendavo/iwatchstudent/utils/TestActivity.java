/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package com.zendavo.iwatchstudent.utils;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {
}
