/*
 * Reads an optional format-decimals child of a column element into a PageFormatDecimals, and
 * returns null when that child is absent.
 */
package org.solvevik.web.page.parse.xml;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.plug.PageFormatDecimals;

/**
 * <b>ParseXmlpageFormatDecimals</b> <p><br />
 * Parses the (format-decimals) label of a column
 */
public class ParseXmlPageFormatDecimals implements XmlModel 
{

	@Override
	public PageFormatDecimals readData(Element element) 
	{
		
		PageFormatDecimals formatDecimals = null;
		Element element_formatDecimals = null;
		
		if((element_formatDecimals = element.element("format-decimals")) != null)
		{
			formatDecimals = parseFormatDecimals(element_formatDecimals);
		}
		
		
		return formatDecimals;
	}
	
	
	private PageFormatDecimals parseFormatDecimals(Element element)
	{
		
		PageFormatDecimals formatDecimals = new PageFormatDecimals();
		
		// The setters ignore null, so a missing decimals-position keeps 2 and a missing type keeps
		// round, and a position below 1 is also ignored. A non-numeric position throws from
		// Integer.parseInt, and an unknown type name throws from Enum.valueOf.
		formatDecimals.setDecimalsPosition(element.attributeValue("decimals-position"));
		formatDecimals.setType(element.attributeValue("type"));
		
		return formatDecimals;
	}


	@Override
	public Document writeData(Element root, List<?> list) 
	{
		return null;
	}


}
