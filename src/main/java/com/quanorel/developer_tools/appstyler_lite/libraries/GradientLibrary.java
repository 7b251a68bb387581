package com.quanorel.developer_tools.appstyler_lite.libraries;

import android.app.Activity;

/**
 * Gradient library activity
 */
public class GradientLibrary extends Activity {
}
