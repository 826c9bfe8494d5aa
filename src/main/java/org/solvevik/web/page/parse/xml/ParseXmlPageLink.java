/*
 * Parses an optional link child into a PageLink and returns null when it is absent. Events come
 * from the event and executeor attribute pair and from each child element.
 */
package org.solvevik.web.page.parse.xml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.plug.PageLink;

/**
 * <b>ParseXmlPageLink</b> <p><br />
 * This is only analyzed (link) label values
 */
public class ParseXmlPageLink implements XmlModel {

	@Override
	public PageLink readData(Element element) {
		
		PageLink link = null;
		Element element_link = null;
		
		if((element_link = element.element("link")) != null) {
			link = parseLink(element_link);
		}
		
		return link;
	}
	
	private PageLink parseLink(Element element) {
		
		PageLink link = new PageLink();
		
		link.setHref(element.attributeValue("href"));
		link.setAttr(element.attributeValue("attr"));
		
		Map<String, String> events = null;
		String event = element.attributeValue("event");
		
		if(event != null) {
			events = new HashMap<String, String>();
			events.put(event, element.attributeValue( "executeor" ));
		}
		
		// hasContent is also true for text alone, which yields an empty events map; events stays
		// null only when nothing defines one.
		if (element.hasContent()) {
			
			if(events == null){
				events = new HashMap<String, String>();
			}
			
			Iterator<Element> iterator = element.elementIterator();
			
			for (; iterator.hasNext();) {
				
				Element e = iterator.next();
				
				// Each child's name attribute is the event key, and its value attribute, or else
				// its trimmed text, is the handler; a later child with the same name replaces an
				// earlier one.
				String executeor = e.attributeValue( "value" );
				
				if( executeor == null ){
					executeor = e.getTextTrim();
				}
				
				events.put( e.attributeValue( "name" ), executeor );
			}
		}
		
		link.setEvents(events);
		
		return link;
	}

	@Override
	public Document writeData(Element root, List<?> list) {
		return null;
	}

}
