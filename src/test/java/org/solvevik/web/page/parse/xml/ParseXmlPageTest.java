/*
 * Tests ParseXmlPage.read, which turns a table definition in XML into a PageTable model: table
 * attributes, the checkbox, columns with their link, replace, array, image and decimal-format
 * parts, the handle column and its buttons, pagination, shade and callbacks. It also pins the
 * shared defaults used when a label is missing or empty, and checks that toString renders the
 * whole model as JSON that fastjson parses back. Finally it parses one file in many threads at
 * once and expects the same text every time.
 */
package org.solvevik.web.page.parse.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.solvevik.web.page.model.PageButton;
import org.solvevik.web.page.model.PageCheckbox;
import org.solvevik.web.page.model.PageColumn;
import org.solvevik.web.page.model.PagePagination;
import org.solvevik.web.page.model.PageShade;
import org.solvevik.web.page.model.PageTable;
import org.solvevik.web.page.model.plug.PageArray;
import org.solvevik.web.page.model.plug.PageReplace;
import org.solvevik.web.page.model.plug.PageReplaceiF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ParseXmlPageTest {

	/**
	 * A file-system path, resolved against the working directory, as the write helper's paths are.
	 */
	static final String TABLE = "src/test/resources/web/page/table.xml";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsTableAndColumns() throws Exception {
		PageTable page = ParseXmlPage.read(TABLE);
		assertEquals("users", page.getIdTable());
		assertEquals("grid", page.getClassTable());
		assertEquals("id", page.getPrimary());
		assertEquals(5, page.getPagePerSize());
		assertEquals("row", page.getClassTr());
		assertTrue(page.getCheckbox().isAble());
		assertFalse(page.getCheckbox().isKeep());
		// Enum values are compared through String.valueOf, so only the constant's name matters.
		assertEquals("visible", String.valueOf(page.getCheckbox().getBottomTip()));

		List<PageColumn> cols = page.getCols();
		// Eight columns, including the two hidden ones checked at the end.
		assertEquals(8, cols.size());
		PageColumn name = cols.get(0);
		assertEquals("c-name", name.getClazz());
		assertEquals("full name", name.getTip());
		assertEquals(Integer.valueOf(8), name.getMaxlength());
		assertEquals("-", name.getNullValue());
		assertEquals("user.jsp?id=", name.getLink().getHref());
		assertEquals("id", name.getLink().getAttr());
		// Events are keyed by the event attribute's name.
		assertEquals("show(this)", name.getLink().getEvents().get("onclick"));

		PageColumn state = cols.get(1);
		assertEquals("javascript:void(0);", state.getLink().getHref());
		assertEquals("hint(this)", state.getLink().getEvents().get("onmouseover"));
		assertEquals("edit(this)", state.getLink().getEvents().get("ondblclick"));
		PageReplace replace = state.getReplace();
		assertEquals("code", replace.getAttr());
		assertEquals("?", replace.getOther());
		List<PageReplaceiF> ifs = replace.getIfs();
		// Conditions keep document order, and any of equals, value and expression may be absent,
		// which reads as null.
		assertEquals(3, ifs.size());
		assertIf(ifs.get(0), "1", "on", "value > 1");
		assertIf(ifs.get(1), "0", "off", null);
		assertIf(ifs.get(2), null, null, "value < 0");
		// A column without an array label leaves its array null.
		assertNull(state.getArray());

		assertEquals("roles", cols.get(2).getArray().getName());
		// PageArray.setScope turns the text into a constant with SCOPE.valueOf, so the file must
		// spell the name exactly.
		assertEquals(PageArray.SCOPE.session, cols.get(2).getArray().getScope());
		assertEquals("pic", cols.get(4).getImg().getClazz());
		// The image src is prefix + value + suffix, so a cell value 7 gives img/7.png.
		assertEquals("img/", cols.get(4).getImg().getPrefix());
		assertEquals(".png", cols.get(4).getImg().getSuffix());
		// Width and height stay raw text, not numbers.
		assertEquals("20", cols.get(4).getImg().getWidth());
		assertEquals("30", cols.get(4).getImg().getHeight());
		assertEquals(3, cols.get(5).getFormatDecimals().getDecimalsPosition());
		assertEquals("floor", String.valueOf(cols.get(5).getFormatDecimals().getType()));
		// a column without text is hidden, as is one with hide="true"
		assertTrue(cols.get(6).isHide());
		assertTrue(cols.get(7).isHide());
		assertFalse(cols.get(5).isHide());
	}

	@Test
	public void readsHandlePaginationShadeAndCallback() throws Exception {
		PageTable page = ParseXmlPage.read(TABLE);
		assertEquals("ops", page.getHandle().getClazz());
		assertEquals("Actions", page.getHandle().getText());
		List<PageButton> buttons = page.getHandle().getButtons();
		// Buttons keep document order.
		assertEquals(2, buttons.size());
		// link from the button's attributes
		PageButton edit = buttons.get(0);
		assertEquals("btn", edit.getClazz());
		assertEquals("edit.jsp?id=", edit.getLink().getHref());
		assertEquals("id", edit.getLink().getAttr());
		assertEquals("edit(this)", edit.getLink().getEvents().get("onclick"));
		assertNull(edit.getReplace());
		// link from a link label, its attr filled from the button
		PageButton del = buttons.get(1);
		assertEquals("del.jsp?id=", del.getLink().getHref());
		assertEquals("id", del.getLink().getAttr());
		assertEquals("del(this)", del.getLink().getEvents().get("onclick"));
		// The delete button's first condition maps 1 to Locked and has no expression.
		assertIf(del.getReplace().getIfs().get(0), "1", "Locked", null);

		assertEquals("pages", page.getPagination().getClazz());
		assertEquals(5, page.getPagination().getPagePieceSize());
		assertEquals("visible", String.valueOf(page.getPagination().getPagingHandleType()));
		assertEquals("mask", page.getShade().getClazz());
		// A delta of 0 demands the exact float parsed from the file's text.
		assertEquals(0.3f, page.getShade().getOpacity(), 0f);
		assertEquals("column_data_check", String.valueOf(page.getShade().getShadeArea()));
		// Callbacks form a list, and the fixture holds exactly one.
		assertEquals(1, page.getCallback().size());
		assertEquals("loaded", page.getCallback().get(0).getFunction());
		// The level stays text, as PageCallback stores it.
		assertEquals("2", page.getCallback().get(0).getLevel());
	}

	@Test
	public void missingAndEmptyLabelsGiveDefaults() throws Exception {
		// A table with only a tr label, so every optional part takes its default.
		PageTable bare = ParseXmlPage.read(write("<table><tr/></table>"));
		// assertSame: a missing checkbox yields the one shared null instance, not a new object for
		// each parse.
		assertSame(PageCheckbox.getNullInstance(), bare.getCheckbox());
		assertFalse(bare.getCheckbox().isAble());
		assertSame(PagePagination.getInstance(), bare.getPagination());
		assertSame(PageShade.getInstance(), bare.getShade());
		assertNull(bare.getHandle());
		assertNull(bare.getCallback());
		// 10 rows per page when the file sets none; the fixture sets 5.
		assertEquals(10, bare.getPagePerSize());

		// An empty checkbox label differs from a missing one: it yields the shared default
		// instance, which is enabled.
		PageTable empty = ParseXmlPage.read(write("<table><checkbox/><tr/></table>"));
		assertSame(PageCheckbox.getDefaultInstance(), empty.getCheckbox());
		assertTrue(empty.getCheckbox().isAble());
	}

	@Test
	public void toStringHoldsTheWholeModel() throws Exception {
		PageTable page = ParseXmlPage.read(TABLE);
		// url and arrays are set after parsing, as a caller does before rendering.
		page.setUrl("data.jsp");
		// The array is serialized under its name in the arrays object, so index 1 gives admin.
		page.addArray("roles", new String[] { "guest", "admin" });
		JSONObject json = JSON.parseObject(page.toString());
		assertEquals("data.jsp", json.getString("url"));
		assertEquals(5, json.getIntValue("pagePerSize"));
		assertEquals("admin", json.getJSONObject("arrays").getJSONArray("roles").getString(1));
		assertEquals("visible", json.getJSONObject("checkbox").getString("bottomTip"));
		assertEquals("visible", json.getJSONObject("pagination").getString("pagingHandleType"));
		assertEquals("column_data_check", json.getJSONObject("shade").getString("shadeArea"));
		JSONObject state = json.getJSONArray("cols").getJSONObject(1);
		assertEquals("off", state.getJSONObject("replace").getJSONArray("ifs").getJSONObject(1).getString("value"));
		assertEquals("floor", json.getJSONArray("cols").getJSONObject(5).getJSONObject("formatDecimals").getString("type"));
		assertEquals("session", json.getJSONArray("cols").getJSONObject(2).getJSONObject("array").getString("scope"));
		assertEquals("edit(this)", json.getJSONObject("handle").getJSONArray("buttons").getJSONObject(0)
				.getJSONObject("link").getJSONObject("events").getString("onclick"));
	}

	@Test
	public void parsesAtTheSameTimeInManyThreads() throws Exception {
		// The single-thread text is the reference that each concurrent parse must match exactly.
		final String expected = ParseXmlPage.read(TABLE).toString();
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<String>> results = new ArrayList<Future<String>>();
		// 400 parses on 8 threads, so many of them overlap.
		for (int i = 0; i < 400; i++)
			results.add(pool.submit(new Callable<String>() {
				public String call() throws Exception {
					return ParseXmlPage.read(TABLE).toString();
				}
			}));
		for (Future<String> result : results)
			assertEquals(expected, result.get());
		pool.shutdown();
	}

	/**
	 * A null argument asserts that the condition lacks that attribute.
	 */
	private static void assertIf(PageReplaceiF f, String equals, String value, String expression) {
		assertEquals(equals, f.getEquals());
		assertEquals(value, f.getValue());
		assertEquals(expression, f.getExpression());
	}

	/**
	 * Each call makes a new file in the temporary folder, which the rule deletes after the test.
	 */
	private String write(String xml) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

}
