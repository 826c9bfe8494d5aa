/*
 * Looks for an array child of the given element and, if one exists, returns a PageArray with its
 * name and scope; when the tag is absent it returns null, which callers store as is. writeData
 * returns null.
 */
package org.solvevik.web.page.parse.xml;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.plug.PageArray;

public class ParseXmlPageArray implements XmlModel{

	@Override
	public PageArray readData(Element element) {
		
		PageArray array = null;
		Element element_array = null;
		
		if((element_array = element.element("array")) != null) {
			array = parseArray(element_array);
		}
		
		return array;
	}
	
	private PageArray parseArray(Element element) {
		
		PageArray array = new PageArray();
		array.setName(element.attributeValue("name"));
		array.setScope(element.attributeValue("scope"));
		
		return array;
	}

	@Override
	public Document writeData(Element root, List<?> list) 
	{
		return null;
	}

}
