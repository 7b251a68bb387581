/*
 * Immutable tool row holding an icon resource id, a title and a subtitle that Adapter shows as the
 * description; only isTool returns true, selecting the tools item layout.
 */
package com.quanorel.developer_tools.appstyler_lite.list_engine;

public class ToolItem implements Item {
	
	public final int icon;
	public final String title;
	public final String subtitle;
	
	
	public ToolItem(int _icon, String _title, String _subtitle){
		this.icon = _icon;
		this.title = _title;
		this.subtitle = _subtitle;
	}

	@Override
	public boolean isSection() {
		return false;
	}

	@Override
	public boolean isDrawer() {
		return false;
	}

	@Override
	public boolean isTool() {
		return true;
	}

	@Override
	public boolean isColor() {
		return false;
	}
	@Override
	public boolean isGradient() {
		return false;
	}

}
