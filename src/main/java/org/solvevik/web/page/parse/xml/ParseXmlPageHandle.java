/*
 * Turns one child of the handle element into a PageButton: text, attr and class come from its
 * attributes, parseLink builds the link, and the shared replace parser builds the replace rule.
 */
package org.solvevik.web.page.parse.xml;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.PageButton;
import org.solvevik.web.page.model.plug.PageLink;

/**
 * <b>ParseXmlPageHandle</b> <p><br />
 * Pase handle template
 */
public class ParseXmlPageHandle implements XmlModel {

	@Override
	public PageButton readData(Element element) {

		PageButton button = new PageButton();

		button.setText(element.attributeValue("text"));
		button.setAttr(element.attributeValue("attr"));

		button.setClazz(element.attributeValue("class"));

		parseLink(element, button);

		button.setReplace(ParseXmlPage.PARSE_REPLACE.readData(element));

		return button;
	}

	public void parseLink(Element element, PageButton button) {

		PageLink link = ParseXmlPage.PARSE_LINK.readData(element);

		String attr = element.attributeValue("attr");
		String href = element.attributeValue("href");
		String event = element.attributeValue("event");
		String executeor = element.attributeValue("executeor");

		// A link is created even without a link child when the button has an href, or has both
		// event and executeor; for example, href="edit" alone gives a link whose href is edit.
		if (href != null || (event != null && executeor != null)) {

			if (link == null) {
				link = new PageLink();
			}
		}

		/* No link tag and no link attributes: the button has no link */
		if (link == null) {
			button.setLink(link);
			return;
		}

		if (link.getAttr() == null && attr != null) {
			link.setAttr(attr);
		}
		
		// The button's href replaces the link's href only while the link still holds the
		// javascript:void(0); placeholder, so an href set on the link child wins.
		if ((link.getHref() == null || (link.getHref() != null && link.getHref().equals("javascript:void(0);")) )&& href != null) {
			link.setHref(href);
		}

		if (event != null && executeor != null) {
			
			// The map from the link child is reused when present, so the button's event is added
			// to it and replaces an entry with the same key.
			Map<String, String> map = link.getEvents();
			
			if (link.getEvents() == null) {
				map = new HashMap<String, String>();
			}

			map.put(event, executeor);

			link.setEvents(map);
		}

		button.setLink(link);
	}

	@Override
	public Document writeData(Element root, List<?> list) {
		return null;
	}

}
