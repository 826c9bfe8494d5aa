package org.solvevik.web.page.model;

import java.util.List;

/**
 * @description 手柄信息（操作按钮列）
 */
public class PageHandle {

	/** Style class of the handle column */
	private String clazz;
	/** Header text of the handle column */
	private String text;
	/** Buttons of each row, in document order */
	private List<PageButton> buttons;

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<PageButton> getButtons() {
		return buttons;
	}

	public void setButtons(List<PageButton> buttons) {
		this.buttons = buttons;
	}

}
