package org.solvevik.web.page.model;

/**
 * @description 回调行为
 */
public class PageCallback {

	/** Name of the global function called after each page is drawn */
	private String function;
	/** Level handed to the function, kept as raw text */
	private String level;

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

}
