/*
 * Immutable row for one saved color: the int that paints the swatch plus the name, int, hex and
 * RGB strings shown as text; only isColor returns true.
 */
package com.quanorel.developer_tools.appstyler_lite.list_engine;

public class ColorItem implements Item{

	public final int color;
	public final String name;
	public final String color_int;
	public final String hex;
	public final String rgb;
	
	public ColorItem(int _color, String _name, String _int, String _hex, String _rgb){
		this.color = _color;
		this.name = _name;
		this.color_int = _int;
		this.hex = _hex;
		this.rgb = _rgb;
	}
	
	public String getName(){
		return name;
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
		return false;
	}

	@Override
	public boolean isColor() {
		return true;
	}
	@Override
	public boolean isGradient(){
		return false;
	}

}
