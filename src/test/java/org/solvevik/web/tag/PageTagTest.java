/*
 * Tests PageTag through Spring's mock JSP objects: the tag's body names a table XML file under the
 * web root, and doAfterBody writes the table frame and a JSON settings block to the body's writer.
 * The checks cover the HTML head, arrays gathered from session and application scope, output
 * cached per scope under the tag's id, and failures for bodies that name no readable XML file.
 */
package org.solvevik.web.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.servlet.jsp.JspException;

import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class PageTagTest {

	/** The web root is the tests' classpath folder web/, which holds page/table.xml */
	private final MockServletContext context = new MockServletContext("web");
	private final MockHttpServletRequest request = new MockHttpServletRequest(context);

	/**
	 * Only doAfterBody runs, the step that reads the body and writes the output.
	 */
	private String render(PageTag tag, String body) throws JspException {
		MockHttpServletResponse response = new MockHttpServletResponse();
		StringWriter out = new StringWriter();
		tag.setPageContext(new MockPageContext(context, request, response));
		tag.setBodyContent(new MockBodyContent(body, response, out));
		tag.doAfterBody();
		return out.toString();
	}

	private static PageTag tag(boolean cache, String cacheScope) {
		PageTag tag = new PageTag();
		tag.setUrl("data.jsp");
		tag.setId("users");
		tag.setCache(cache);
		tag.setCacheScope(cacheScope);
		return tag;
	}

	@Test
	public void rendersFrameAndSettings() throws JspException {
		context.setAttribute("groups", new String[] { "red", "blue" });
		request.getSession().setAttribute("roles", new String[] { "guest", "admin" });
		// The body's surrounding whitespace must not stop the file from being found.
		String html = render(tag(false, null), " /page/table.xml\n");
		assertTrue(html.contains("<div class=\"users\">"));
		assertTrue(html.contains("<table id=\"users\" class=\"grid\">"));
		assertTrue(html.contains("<th><input type=\"checkbox\"/></th>"));
		assertTrue(html.contains("<th class=\"c-name\" title=\"full name\">Name</th>"));
		assertTrue(html.contains(">Score</th><th class=\"ops\">Actions</th></tr></thead>"));
		// The hidden Id column gets no header cell.
		assertFalse(html.contains(">Id</th>"));
		assertTrue(html.contains("<div class=\"pages\"></div>"));
		assertTrue(html.contains("\"url\":\"data.jsp\""));
		assertTrue(html.contains("\"arrays\":{"));
		assertTrue(html.contains("\"groups\":[\"red\",\"blue\"]"));
		assertTrue(html.contains("\"roles\":[\"guest\",\"admin\"]"));
	}

	@Test
	public void cacheReturnsStoredOutput() throws JspException {
		// The second body names no table file, so equal output proves it came from the
		// application-scope cache.
		String first = render(tag(true, "application"), "/page/table.xml");
		assertEquals(first, render(tag(true, "application"), "/not/parsed.txt"));
		String session = render(tag(true, "session"), "/page/table.xml");
		// Removing the application entry stored under the tag id shows that the session render
		// reads its own session-scope copy.
		context.removeAttribute("users");
		assertEquals(session, render(tag(true, "session"), "/not/parsed.txt"));
	}

	@Test(expected = JspException.class)
	public void bodyThatIsNoXmlFileFails() throws JspException {
		// The extension must be lower-case .xml; the upper-case form must fail.
		render(tag(false, null), "/page/table.Xml");
	}

	@Test(expected = JspException.class)
	public void pathToNoFileFails() throws JspException {
		// A path to no file must fail as a JspException too.
		render(tag(false, null), "/page/missing.xml");
	}

}
