/*
 * Kind flags Adapter checks to choose each row's layout and cast.
 */
package com.quanorel.developer_tools.appstyler_lite.list_engine;

public interface Item {
	
	public boolean isSection();
	public boolean isDrawer();
	public boolean isTool();
	public boolean isColor();
	public boolean isGradient();
	
}
