/*
 * Immutable drawer row holding an icon resource id, a title and a subtitle; only isDrawer returns
 * true, so Adapter inflates the drawer entry layout for it.
 */
package com.quanorel.developer_tools.appstyler_lite.list_engine;

public class DrawerEntryItem implements Item{

	public final int icon;
	public final String title;
	public final String subtitle;
	
	public DrawerEntryItem(int _icon, String _title, String _subtitle){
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
		return true;
	}

	@Override
	public boolean isTool() {
		return false;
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
