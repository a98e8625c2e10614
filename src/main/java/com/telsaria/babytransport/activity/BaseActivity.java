/*
 * Declares an empty Activity subclass that adds no behaviour of its own.
 */
package com.telsaria.babytransport.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}
