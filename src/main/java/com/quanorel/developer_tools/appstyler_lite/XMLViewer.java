/*
 * An empty activity with no layout or behavior of its own.
 */
package com.quanorel.developer_tools.appstyler_lite;

import android.app.Activity;

public class XMLViewer extends Activity {}
