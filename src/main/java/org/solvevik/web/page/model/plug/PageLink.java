/*
 * Holds a link's attribute name, its target href and a map from event name to handler. The href
 * starts as a javascript:void(0); placeholder, and setHref keeps that placeholder when it is given
 * null.
 */
package org.solvevik.web.page.model.plug;

import java.util.Map;

public class PageLink 
{

	/* 列表连接 */
	private String attr ;
	private String href = "javascript:void(0);" ;
	private Map<String, String> events ;
	public String getAttr() {
		return attr;
	}
	public void setAttr(String attr) {
		this.attr = attr;
	}
	public String getHref() {
		return href;
	}
	public void setHref(String href) {
		if(href == null) {
			return;
		}
		this.href = href;
	}
	public Map<String, String> getEvents() {
		return events;
	}
	public void setEvents(Map<String, String> events) {
		this.events = events;
	}

	
}
