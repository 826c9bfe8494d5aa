package org.solvevik.web.page.model;

import org.solvevik.web.page.model.plug.PageArray;
import org.solvevik.web.page.model.plug.PageFormatDecimals;
import org.solvevik.web.page.model.plug.PageImgage;
import org.solvevik.web.page.model.plug.PageLink;
import org.solvevik.web.page.model.plug.PageReplace;

/**
 * @description 列描述类
 */
public class PageColumn {

	/** 以此值为参考获取数据 */
	private String text;
	/** 自定义列的样式类 */
	private String clazz;
	/** 当前列值为null的替代值 */
	private String nullValue;
	/** 当前列所获取数据需要设置的属性项的名称 */
	private String attr;
	/** 该列设置的提示信息 */
	private String tip;
	/** 单元格值的最大长度 */
	private Integer maxlength;
	/** 单元格内容隐藏状态 */
	private boolean hide = false;

	/** 超链接设置 */
	private PageLink link;
	/** 值替换设置 */
	private PageReplace replace;
	/** 数组字段对应的值 */
	private PageArray array;
	/** 图片路径获取 */
	private PageImgage img;
	/** 数值型小数位保留设置 */
	private PageFormatDecimals formatDecimals;

	/**
	 * @return 自定义列对应的值
	 */
	public String getText() {
		return text;
	}

	/**
	 * 自定义列对应的值（为null时隐藏该列）
	 * 
	 * @param text
	 *            自定义列对应的值
	 */
	public void setText(String text) {
		// Null text hides the column and keeps any earlier text. Non-null text never resets hide
		// to false. Only setHide("false") does that, so call it after setText if both are used.
		if (text == null) {
			this.hide = true;
			return;
		}
		this.text = text;
	}

	/**
	 * @return 自定义列样式类
	 */
	public String getClazz() {
		return clazz;
	}

	/**
	 * @param clazz
	 *            自定义列样式类
	 */
	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	/**
	 * @return 当前列值为null的替代值
	 */
	public String getNullValue() {
		return nullValue;
	}

	/**
	 * @param nullValue
	 *            当前列值为null的替代值
	 */
	public void setNullValue(String nullValue) {
		this.nullValue = nullValue;
	}

	/**
	 * @return 当前列所获取数据需要设置的属性项的名称
	 */
	public String getAttr() {
		return attr;
	}

	/**
	 * @param attr
	 *            当前列所获取数据需要设置的属性项的名称
	 */
	public void setAttr(String attr) {
		this.attr = attr;
	}

	/**
	 * @return 列提示信息
	 */
	public String getTip() {
		return tip;
	}

	/**
	 * @param tip
	 *            列提示信息
	 */
	public void setTip(String tip) {
		this.tip = tip;
	}

	/**
	 * @return 单元格值的最大长度
	 */
	public Integer getMaxlength() {
		return maxlength;
	}

	/**
	 * @param maxlength
	 *            单元格值的最大长度
	 */
	public void setMaxlength(Integer maxlength) {
		// Unlike the String overload, this overload can set the length back to null.
		this.maxlength = maxlength;
	}

	/**
	 * @param maxlength
	 *            单元格值的最大长度
	 */
	public void setMaxlength(String maxlength) {
		// Null keeps the current length. Non-numeric text throws NumberFormatException.
		if (maxlength != null)
			this.maxlength = Integer.parseInt(maxlength);
	}

	/**
	 * @return 单元格内容隐藏状态
	 */
	public boolean isHide() {
		return hide;
	}

	/**
	 * @param hide
	 *            单元格内容隐藏状态
	 */
	public void setHide(String hide) {
		if (hide == null)
			return;
		// Any text other than "true" (case ignored) clears hide, even one set by setText(null).
		// Null leaves it unchanged.
		this.hide = Boolean.parseBoolean(hide);
	}

	/**
	 * @return 超链接设置
	 */
	public PageLink getLink() {
		return link;
	}

	/**
	 * @param link
	 *            超链接设置
	 */
	public void setLink(PageLink link) {
		this.link = link;
	}

	/**
	 * @return 值替换设置
	 */
	public PageReplace getReplace() {
		return replace;
	}

	/**
	 * @param replace
	 *            值替换设置
	 */
	public void setReplace(PageReplace replace) {
		this.replace = replace;
	}

	/**
	 * @return 数组字段对应的值
	 */
	public PageArray getArray() {
		return array;
	}

	/**
	 * @param array
	 *            数组字段对应的值
	 */
	public void setArray(PageArray array) {
		this.array = array;
	}

	/**
	 * @return 图片路径获取
	 */
	public PageImgage getImg() {
		return img;
	}

	/**
	 * @param img
	 *            图片路径获取
	 */
	public void setImg(PageImgage img) {
		this.img = img;
	}

	/**
	 * @return 数值型小数位保留设置
	 */
	public PageFormatDecimals getFormatDecimals() {
		return formatDecimals;
	}

	/**
	 * @param formatDecimals
	 *            数值型小数位保留设置
	 */
	public void setFormatDecimals(PageFormatDecimals formatDecimals) {
		this.formatDecimals = formatDecimals;
	}

}
