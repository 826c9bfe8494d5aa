/*
 * Checks the paging arithmetic of PageModel: the last page follows from the data count and page
 * size, previous and next stay inside the page range, and a count of zero gives no last page.
 */
package org.solvevik.commons.model.page;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PageModelTest {

	@Test
	public void pagesFollowCountAndClamp() {
		PageModel model = new PageModel();
		model.setPagePerSize(10);
		model.setDataCount(25);
		// 25 rows at 10 per page round up to 3 pages.
		assertEquals(3, model.getPageLast());
		model.setPageNo(2);
		assertEquals(1, model.getPagePrevious());
		assertEquals(3, model.getPageNext());
		// On page 1 previous stays at 1, and on the last page next stays at 3.
		model.setPageNo(1);
		assertEquals(1, model.getPagePrevious());
		assertEquals(2, model.getPageNext());
		model.setPageNo(3);
		assertEquals(2, model.getPagePrevious());
		assertEquals(3, model.getPageNext());
	}

	@Test
	public void noDataGivesNoLastPage() {
		PageModel model = new PageModel();
		model.setDataCount(0);
		model.setPageNo(1);
		// With no data the last page is 0, so next is 0 while previous still reports 1.
		assertEquals(0, model.getPageLast());
		assertEquals(0, model.getPageNext());
		assertEquals(1, model.getPagePrevious());
	}

}
