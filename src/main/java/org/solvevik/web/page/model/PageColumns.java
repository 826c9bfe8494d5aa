package org.solvevik.web.page.model;

/**
 * @description 列设置类
 */
public class PageColumns {

	/** 统一列样式 */
	private String clazz;

}
