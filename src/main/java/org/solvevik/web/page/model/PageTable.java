package org.solvevik.web.page.model;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvevik.commons.model.page.PageModel;

/**
 * @description 分页控件模型
 */
public class PageTable extends PageModel {

	/** 表格id */
	private String idTable = "table_page";
	/** 表格样式 */
	private String classTable = "table_page";
	/** 表格tr样式 */
	private String classTr = "tr_content";
	/** 表格分页参数class标签 */
	private String tag = "tag_page";
	/** 分页列表查询地址 */
	private String url;
	/** 数据主键 */
	private String primary;
	/** 分页表格前缀 */
	private String prefix = "";
	/** 自定义字段值 */
	private String params;
	/** 动态加载地址 */
	private String lazy;

	/** 遮罩信息 */
	private PageShade shade;
	/** 分页信息 */
	private PagePagination pagination;
	/** 复选框信息 */
	private PageCheckbox checkbox;
	/** 手柄信息 */
	private PageHandle handle;

	/** 回调行为 */
	private List<PageCallback> callback;
	/** 列描述 */
	private List<PageColumn> cols;
	/** 数组字段对应的值 */
	private Map<String, String[]> arrays;

	/**
	 * @return 表格分页参数class标签
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * @param tag
	 *            表格分页参数class标签
	 */
	public void setTag(String tag) {
		// Null keeps the default "tag_page". The same null rule guards prefix, idTable, classTable
		// and classTr, whereas url, primary, params and lazy accept null.
		if (tag == null)
			return;
		this.tag = tag;
	}

	/**
	 * @return 数据主键
	 */
	public String getPrimary() {
		return primary;
	}

	/**
	 * @param primary
	 *            数据主键
	 */
	public void setPrimary(String primary) {
		this.primary = primary;
	}

	/**
	 * Returns the stored list itself, so changes to it show up in this table.
	 */
	public List<PageColumn> getCols() {
		return cols;
	}

	public void setCols(List<PageColumn> cols) {
		this.cols = cols;
	}

	/**
	 * @return 查询地址
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url
	 *            查询地址
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return 自定义字段值
	 */
	public String getParams() {
		return params;
	}

	/**
	 * @param params
	 *            自定义字段值
	 */
	public void setParams(String params) {
		this.params = params;
	}

	/**
	 * @return 分页前缀
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * @param prefix
	 *            分页前缀
	 */
	public void setPrefix(String prefix) {
		if (prefix == null)
			return;
		this.prefix = prefix;
	}

	/**
	 * @return 表格id
	 */
	public String getIdTable() {
		return idTable;
	}

	/**
	 * @param idTable
	 *            表格id
	 */
	public void setIdTable(String idTable) {
		if (idTable == null)
			return;
		this.idTable = idTable;
	}

	/**
	 * @return 表格样式
	 */
	public String getClassTable() {
		return classTable;
	}

	/**
	 * @param classTable
	 *            表格样式
	 */
	public void setClassTable(String classTable) {
		if (classTable == null)
			return;
		this.classTable = classTable;
	}

	/**
	 * @return 表格tr样式
	 */
	public String getClassTr() {
		return classTr;
	}

	/**
	 * @param classTr
	 *            表格tr样式
	 */
	public void setClassTr(String classTr) {
		if (classTr == null)
			return;
		this.classTr = classTr;
	}

	/**
	 * @return 动态加载地址
	 */
	public String getLazy() {
		return lazy;
	}

	/**
	 * @param lazy
	 *            动态加载地址
	 */
	public void setLazy(String lazy) {
		this.lazy = lazy;
	}

	/**
	 * @return 复选框信息
	 */
	public PageCheckbox getCheckbox() {
		// Null unless setCheckbox was called. This class does not fall back to
		// PageCheckbox.getDefaultInstance(). Shade and pagination behave the same way.
		return checkbox;
	}

	/**
	 * @param checkbox
	 *            复选框信息
	 */
	public void setCheckbox(PageCheckbox checkbox) {
		this.checkbox = checkbox;
	}

	/**
	 * @return 行为参数
	 */
	public List<PageCallback> getCallback() {
		return callback;
	}

	/**
	 * @param callback
	 *            行为参数
	 */
	public void setCallback(List<PageCallback> callback) {
		this.callback = callback;
	}

	/**
	 * @return 分页信息
	 */
	public PagePagination getPagination() {
		return pagination;
	}

	/**
	 * @param pagination
	 *            分页信息
	 */
	public void setPagination(PagePagination pagination) {
		this.pagination = pagination;
	}

	/**
	 * @return 遮罩信息
	 */
	public PageShade getShade() {
		return shade;
	}

	/**
	 * @param shade
	 *            遮罩信息
	 */
	public void setShade(PageShade shade) {
		this.shade = shade;
	}

	/**
	 * @return 手柄信息
	 */
	public PageHandle getHandle() {
		return handle;
	}

	/**
	 * @param handle
	 *            手柄信息
	 */
	public void setHandle(PageHandle handle) {
		this.handle = handle;
	}

	/**@return 数组对应值*/
	public Map<String, String[]> getArrays() {
		return arrays;
	}

	/**@param arrays 数组对应值*/
	public void setArrays(Map<String, String[]> arrays) {
		this.arrays = arrays;
	}
	
	/**
	 * 添加一个数组对照值
	 * @param key 键
	 * @param array 数组
	 */
	public void addArray(String key,String[] array){
		// The map is created on first use. Adding an existing key replaces the earlier array, and
		// the array itself is stored rather than copied.
		if(arrays==null)
			arrays=new HashMap<String,String[]>();
		arrays.put(key, array);
	}

	/**
	 * Serializes through the getters, so the inherited paging fields (pageNo, pageLast, pageNext
	 * and so on) and the nested objects appear. With fastjson's default settings, null properties
	 * are left out.
	 */
	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}

}
