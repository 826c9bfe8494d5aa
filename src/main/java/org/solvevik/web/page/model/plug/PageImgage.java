package org.solvevik.web.page.model.plug;

/**
 * <b>PageImgage</b> <p><br />
 * Shows the cell value as an image: src is prefix + value + suffix
 */
public class PageImgage {

	/** Style class of the image */
	private String clazz;
	/** Text put before the value in src */
	private String prefix;
	/** Text put after the value in src */
	private String suffix;
	/** Width of the image, raw text */
	private String width;
	/** Height of the image, raw text */
	private String height;

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

}
