/*
 * Immutable header row holding only a title; only isSection is true, so Adapter renders it with
 * the section layout and no click handlers.
 */
package com.quanorel.developer_tools.appstyler_lite.list_engine;

public class Section implements Item {
	
	public final String title;
	
	public Section(String _title){
		this.title = _title;
	}
	
	public String getTitle(){
		return title;
	}

	@Override
	public boolean isSection() {
		return true;
	}

	@Override
	public boolean isDrawer() {
		return false;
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
