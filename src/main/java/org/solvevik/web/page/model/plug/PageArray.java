package org.solvevik.web.page.model.plug;

/**
 * <b>PageArray</b> <p><br />
 * A String[] the tag reads from a JSP scope under name; a cell value is its index
 */
public class PageArray {

	/** JSP scope the array is read from */
	public enum SCOPE {
		page,
		request,
		session,
		application;
	}

	/** Attribute name of the array in its scope */
	private String name;
	/** Scope of the array */
	private SCOPE scope = SCOPE.page;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public SCOPE getScope() {
		return scope;
	}

	public void setScope(String scope) {
		if (scope == null)
			return;
		// Needs an exact constant name: page, request, session or application.
		this.scope = SCOPE.valueOf(scope);
	}

}
