package org.solvevik.commons.model.page;

/**
 * @description 分页模型
 */
public class PageModel {

	/** 当前页码 */
	private int pageNo = 1;
	/** 单页数据大小 */
	private int pagePerSize = 10;
	/** 整体数据总量 */
	private int dataCount;
	/** 首页页码 */
	private int pageFirst = 1;
	/** 尾页页码 */
	private int pageLast;
	/** 上一页页码 */
	private int pagePrevious;
	/** 下一页页码 */
	private int pageNext;

	public PageModel(){

	}

	/**
	 * Assigns the fields directly, so pageLast, pagePrevious and pageNext stay 0 until
	 * setDataCount and then setPageNo are called.
	 */
	public PageModel(int pageNo, int pagePerSize){
		this.pageNo = pageNo;
		this.pagePerSize = pagePerSize;
	}

	/** @return 当前页码 */
	public int getPageNo() {
		return pageNo;
	}

	/**
	 * 设置当前页码时自动计算上一页页码、下一页页码（一并计算防止越界）
	 * 
	 * @param pageNo
	 *            当前页码
	 */
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
		// pagePrevious never drops below 1. For example, pageNo 1 or 2 gives 1, and pageNo 3 gives
		// 2.
		pagePrevious = (pageNo - 1) <= 1 ? 1 : (pageNo - 1);
		// Clamped to pageLast, so call setDataCount first. With pageLast 5, pageNo 3 gives 4 and
		// pageNo 5 gives 5. With pageLast 0, pageNext becomes 0.
		pageNext = (pageNo + 1) >= pageLast ? pageLast : (pageNo + 1);
	}

	/** @return 整体数据总量 */
	public int getDataCount() {
		return dataCount;
	}

	/**
	 * 设置数据总量时自动计算尾页页码
	 * 
	 * @param dataCount
	 *            整体数据总量
	 */
	public void setDataCount(int dataCount) {
		this.dataCount = dataCount;
		// Uses the current pagePerSize, so set the size before the count. For example, 25 items at
		// 10 per page gives ceil(2.5) = 3. A count of 0 gives 0.
		pageLast = (int) Math.ceil(((float) this.dataCount / pagePerSize));
	}

	/** @return 单页大小 */
	public int getPagePerSize() {
		return pagePerSize;
	}

	/**
	 * @param pagePerSize
	 *            单页大小
	 */
	public void setPagePerSize(int pagePerSize) {
		this.pagePerSize = pagePerSize;
	}

	/** @param pagePerSize 单页大小 */
	public void setPagePerSize(String pagePerSize) {
		if (pagePerSize == null)
			return;
		// A null string keeps the current size. Non-numeric text throws NumberFormatException.
		this.pagePerSize = Integer.parseInt(pagePerSize);
	}

	/** @return 首页页码 */
	public int getPageFirst() {
		return pageFirst;
	}

	/**
	 * @param pageFirst
	 *            首页页码
	 */
	public void setPageFirst(int pageFirst) {
		this.pageFirst = pageFirst;
	}

	/** @return 尾页页码 */
	public int getPageLast() {
		return pageLast;
	}

	/**
	 * @param pageLast
	 *            尾页页码
	 */
	public void setPageLast(int pageLast) {
		this.pageLast = pageLast;
	}

	/** @return 上一页页码 */
	public int getPagePrevious() {
		return pagePrevious;
	}

	/**
	 * @param pagePrevious
	 *            上一页页码
	 */
	public void setPagePrevious(int pagePrevious) {
		this.pagePrevious = pagePrevious;
	}

	/** @return 下一页页码 */
	public int getPageNext() {
		return pageNext;
	}

	/**
	 * @param pageNext
	 *            下一页页码
	 */
	public void setPageNext(int pageNext) {
		this.pageNext = pageNext;
	}

}
