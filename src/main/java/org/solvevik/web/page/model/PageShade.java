package org.solvevik.web.page.model;

/**
 * @description 遮罩信息
 */
public class PageShade {

	/** 遮罩范围 */
	private enum SHADE_AREA {
		/** 遮罩列与行数据 */
		column_data,
		/** 仅遮罩行数据 */
		data,
		/** 遮罩行数据与复选框区域 */
		data_check,
		/** 遮罩列、行数据与复选框区域 */
		column_data_check,
		/** 遮罩行数据、复选框区域与分页区域 */
		data_check_pagination,
		/** 遮罩列、行数据、复选框区域与分页区域 */
		column_data_check_pagination;
	}

	/** 自定义遮罩样式 */
	private String clazz;
	/** 遮罩区域 */
	private SHADE_AREA shadeArea = SHADE_AREA.data;
	/** 遮罩透明度 */
	private float opacity = 0.5f;

	/** 默认遮罩信息 */
	private static final PageShade DEFAUKT_PAGESHADE = new PageShade();

	/** 获取默认遮罩信息 */
	public static PageShade getInstance() {
		// Shared instance: setters on it affect every caller that uses the default.
		return DEFAUKT_PAGESHADE;
	}

	/**
	 * @return 遮罩样式
	 */
	public String getClazz() {
		return clazz;
	}

	/**
	 * @param clazz
	 *            遮罩样式
	 */
	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	/**
	 * @return 遮罩区域
	 */
	public SHADE_AREA getShadeArea() {
		return shadeArea;
	}

	/**
	 * @param shadeArea
	 *            遮罩区域
	 */
	public void setShadeArea(String shadeArea) {
		if (shadeArea == null)
			return;
		// Needs an exact constant name such as data or column_data_check. Other text throws
		// IllegalArgumentException.
		this.shadeArea = SHADE_AREA.valueOf(shadeArea);
	}

	/**
	 * @return 遮罩透明度
	 */
	public float getOpacity() {
		return opacity;
	}

	/**
	 * @param opacity
	 *            遮罩透明度（超出0到1范围时忽略）
	 */
	public void setOpacity(String opacity) {
		if (opacity == null)
			return;
		// Non-numeric text throws NumberFormatException. Both 0 and 1 are accepted, while "1.5" or
		// "-0.1" is ignored and the previous value (0.5 by default) stays.
		float val = Float.valueOf(opacity);
		if (val > 1 || val < 0)
			return;
		else
			this.opacity = val;
	}

}
