/*
 * Parses an optional replace child into a PageReplace. Its ifs list gathers conditions first from
 * the replace element's own attributes and then one per child element, in document order, while
 * attr and other are copied as given.
 */
package org.solvevik.web.page.parse.xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.plug.PageReplace;
import org.solvevik.web.page.model.plug.PageReplaceiF;

/**
 * <b>ParseXmlPageReplace</b> <p><br />
 * This is only analyzed (replace) label values
 */
public class ParseXmlPageReplace implements XmlModel {

	@Override
	public PageReplace readData(Element element) {
		
		PageReplace replace = null;
		
		Element element_replace = null;
		
		if( (element_replace = element.element( "replace" )) != null ){
			
			replace = parseReplace(element_replace);
		}
		
		return replace;
	}
	
	private PageReplace parseReplace(Element element) {
		
		PageReplace replace = new PageReplace();
		
		replace.setAttr(element.attributeValue("attr"));
		replace.setOther(element.attributeValue("other"));
		
		List<PageReplaceiF> list = null;
		
		/* 上来就判断 */
		String expression = element.attributeValue("expression");
		PageReplaceiF f = null;
		if(expression != null) {
			f = new PageReplaceiF();
			f.setExpression(expression);
		}
		
		/* otherwise */
		String equals = element.attributeValue("equals");
		String value  =  element.attributeValue("value");
		
		// An attribute-level value counts only together with equals or expression. For example,
		// equals="1" value="Yes" gives one condition, equals alone adds nothing, and expression
		// alone gives a condition holding only the expression.
		if((equals != null || expression != null) && value != null) {
			
			if(f == null) {
				f = new PageReplaceiF();
			}
			
			f.setValue(value);
			f.setEquals(equals);
			
		}
		
		if(f != null) {
			list = new ArrayList<PageReplaceiF>();
			list.add(f);
		}
		
		if (element.hasContent()) {
			
			if(list == null){
				list = new ArrayList<PageReplaceiF>();
			}
			
			Iterator<Element> iterator = element.elementIterator();
			
			for (; iterator.hasNext();) {
				
				Element e = iterator.next();
				
				f = new PageReplaceiF();
				
				f.setEquals(e.attributeValue("equals"));
				f.setValue(e.attributeValue("value"));
				f.setExpression(e.attributeValue("expression"));
				
				// Text content fills the part a child lacks: with neither equals nor expression it
				// becomes the expression, and with equals but no value it becomes the value, so a
				// child with equals="1" and text Yes gives equals 1 and value Yes.
				if(f.getEquals() == null && f.getExpression() == null) {
					f.setExpression(e.getTextTrim());
				}else if(f.getEquals() != null && f.getValue() == null) {
					
					f.setValue(e.getTextTrim());
				}
				
				list.add(f);
			}
		}
		
		replace.setIfs(list);
		
		return replace;
	}

	@Override
	public Document writeData(Element root, List<?> list) {
		return null;
	}
}
