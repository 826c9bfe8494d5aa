/*
 * Maps one child of the callback element to a PageCallback, taking the function from its value
 * attribute and the level from level; ParseXmlPage calls it once for each such child.
 */
package org.solvevik.web.page.parse.xml;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.PageCallback;

public class ParseXmlPageCallback implements XmlModel {

	@Override
	public PageCallback readData(Element element) 
	{
		PageCallback callback = new PageCallback();
		
		callback.setFunction(element.attributeValue("value"));
		callback.setLevel( element.attributeValue( "level" ) );
		
		return callback;
	}

	@Override
	public Document writeData(Element root, List<?> list) 
	{
		return null;
	}
}
