package org.solvevik.web.page.model;

import org.solvevik.web.page.model.plug.PageLink;
import org.solvevik.web.page.model.plug.PageReplace;

/**
 * @description 手柄按钮信息
 */
public class PageButton {

	/** Text the button shows */
	private String text;
	/** Name of the row field the button refers to */
	private String attr;
	/** Style class of the button */
	private String clazz;
	/** Link of the button, from its attributes or its link label */
	private PageLink link;
	/** Replacement of the button's text */
	private PageReplace replace;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getAttr() {
		return attr;
	}

	public void setAttr(String attr) {
		this.attr = attr;
	}

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public PageLink getLink() {
		return link;
	}

	public void setLink(PageLink link) {
		this.link = link;
	}

	public PageReplace getReplace() {
		return replace;
	}

	public void setReplace(PageReplace replace) {
		this.replace = replace;
	}

}
