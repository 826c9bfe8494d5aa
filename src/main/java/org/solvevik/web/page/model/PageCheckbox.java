package org.solvevik.web.page.model;

/**
 * @description 复选框信息
 */
public class PageCheckbox {

	/** 控制多选标签是否可见 */
	private enum BOTTOM_TIP {
		/** 根据不同的操作控制多选标签的显示或隐藏 */
		auto,
		/** 多选标签永远为可见状态 */
		visible,
		/** 多选标签永远为隐藏状态 */
		gone;
	}

	/** 是否需要启用多选框 */
	private boolean able = true;
	/** 多次操作是否持续保持之前选择的状态 */
	private boolean keep = true;
	/** 页码位置的多选标签是否可见 */
	private BOTTOM_TIP bottomTip = BOTTOM_TIP.auto;

	/** 默认复选框信息（防止空引用异常） */
	private static final PageCheckbox DEFAULT_PAGECHECK = new PageCheckbox();
	/** 默认空复选框信息（不启用复选框） */
	private static final PageCheckbox NULL_PAGECHECK = new PageCheckbox() {
		{
			// This instance initializer runs during construction, so the null instance is already
			// disabled before anyone can obtain it.
			this.setAble("false");
		}
	};

	/**
	 * @return 默认复选框信息
	 */
	public static PageCheckbox getDefaultInstance() {
		// Shared instance: calling a setter on it changes the default for every caller. The same
		// applies to getNullInstance.
		return DEFAULT_PAGECHECK;
	}

	/**
	 * @return 默认空复选框信息（不启用复选框）
	 */
	public static PageCheckbox getNullInstance() {
		return NULL_PAGECHECK;
	}

	/**
	 * @return 是否启用复选框
	 */
	public boolean isAble() {
		return able;
	}

	/**
	 * 设置是否启用复选框
	 * 
	 * @param able
	 *            是否启用复选框
	 */
	public void setAble(String able) {
		if (able == null)
			return;
		// Any text other than "true" (case ignored) yields false. Null keeps the current value.
		this.able = Boolean.parseBoolean(able);
	}

	/**
	 * @return 操作后为复选框是否保持之前选中的状态
	 */
	public boolean isKeep() {
		return keep;
	}

	/**
	 * 设置操作后为复选框是否保持之前选中的状态
	 * 
	 * @param keep
	 *            操作后为复选框是否保持之前选中的状态
	 */
	public void setKeep(String keep) {
		if (keep == null)
			return;
		this.keep = Boolean.parseBoolean(keep);
	}

	/**
	 * @return 页码位置的多选标签是否可见的控制类型
	 */
	public BOTTOM_TIP getBottomTip() {
		return bottomTip;
	}

	/**
	 * @param bottomTip
	 *            页码位置的多选标签是否可见的控制类型
	 */
	public void setBottomTip(String bottomTip) {
		if (bottomTip == null)
			return;
		// Needs an exact constant name: auto, visible or gone. Anything else throws
		// IllegalArgumentException.
		this.bottomTip = BOTTOM_TIP.valueOf(bottomTip);
	}

}
