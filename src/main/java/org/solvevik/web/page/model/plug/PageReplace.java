/*
 * Holds a value-replacement rule: the attribute it acts on, an ordered list of conditions in ifs,
 * and the text of the other attribute, all filled by the replace parser.
 */
package org.solvevik.web.page.model.plug;

import java.util.List;

public class PageReplace 
{
	
	/* 列表的值替换  */
	private String attr ;
	private List<PageReplaceiF> ifs;
	private String other;
	
	public String getAttr() {
		return attr;
	}
	public void setAttr(String attr) {
		this.attr = attr;
	}
	public List<PageReplaceiF> getIfs() {
		return ifs;
	}
	public void setIfs(List<PageReplaceiF> ifs) {
		this.ifs = ifs;
	}
	public String getOther() {
		return other;
	}
	public void setOther(String other) {
		this.other = other;
	}
	
}
