package org.solvevik.web.page.model.plug;

/**
 * <b>PageReplaceiF</b> <p><br />
 * One condition of a replace label
 */
public class PageReplaceiF {

	/** Matches when the tested value, as text, equals it */
	private String equals;
	/** Value shown when the condition matches */
	private String value;
	/** JavaScript expression over value and row */
	private String expression;

	public String getEquals() {
		return equals;
	}

	public void setEquals(String equals) {
		this.equals = equals;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

}
