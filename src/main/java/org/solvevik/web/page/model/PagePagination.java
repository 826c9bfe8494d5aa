package org.solvevik.web.page.model;

/**
 * @description 分页信息
 */
public class PagePagination {

	/** 分页方式 */
	private enum PAGING_HANDLE_TYPE {
		/** 可见的 */
		visible,
		/** 不可见的 */
		invisible,
		/** 移除 */
		gone;
	}

	/** 最多几个翻页方式 */
	private int pagePieceSize = 9;
	/** 分页样式 */
	private String clazz;
	/** 分页方式 */
	private PAGING_HANDLE_TYPE pagingHandleType = PAGING_HANDLE_TYPE.invisible;

	/** 默认分页信息 */
	private static final PagePagination DEFAULT_PAGEPAGINATION = new PagePagination();

	/** 获取默认分页信息 */
	public static PagePagination getInstance() {
		// Shared instance: changing it through a setter changes the default for every caller.
		return DEFAULT_PAGEPAGINATION;
	}

	/**
	 * @return 分页方式的最大数量
	 */
	public int getPagePieceSize() {
		return pagePieceSize;
	}

	/**
	 * @param pagePieceSize
	 *            分页方式的最大数量
	 */
	public void setPagePieceSize(String pagePieceSize) {
		if (pagePieceSize == null)
			return;
		// Null keeps the default of 9. Non-numeric text throws NumberFormatException.
		this.pagePieceSize = Integer.parseInt(pagePieceSize);
	}

	/**
	 * @return 分页样式
	 */
	public String getClazz() {
		return clazz;
	}

	/**
	 * @param clazz
	 *            分页样式
	 */
	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	/**
	 * @return 分页方式
	 */
	public PAGING_HANDLE_TYPE getPagingHandleType() {
		return pagingHandleType;
	}

	/**
	 * @param pagingHandleType
	 *            分页方式
	 */
	public void setPagingHandleType(String pagingHandleType) {
		if (pagingHandleType == null)
			return;
		// Needs an exact constant name: visible, invisible or gone. Otherwise valueOf throws
		// IllegalArgumentException. Null keeps invisible.
		this.pagingHandleType = PAGING_HANDLE_TYPE.valueOf(pagingHandleType);
	}

}
