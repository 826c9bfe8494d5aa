/*
 * Builds a PageColumn from one child of tr. The plain attributes are always copied, and the nested
 * plugins are looked up only when the element has content.
 */
package org.solvevik.web.page.parse.xml;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.PageColumn;

/**
 * 获取表格的数据元素
 */
public class parseXmlPageColumn implements XmlModel {
	
	// 链接资源，添加如下资源：
	private static final ParseXmlPageArray PARSE_ARRAY = new ParseXmlPageArray();
	private static final ParseXmlPageImage PARSE_IMAGE = new ParseXmlPageImage();
	private static final ParseXmlPageFormatDecimals PARSE_FORMATDECIMALS = new ParseXmlPageFormatDecimals();

	@Override
	public PageColumn readData(Element element) {

		PageColumn column = new PageColumn();

		column.setHide(element.attributeValue("hide"));
		column.setText(element.attributeValue("text"));
		column.setAttr(element.attributeValue("attr"));
		column.setMaxlength( element.attributeValue( "maxlength" ) );
		column.setTip(element.attributeValue("tip"));
		column.setNullValue(element.attributeValue("null-value"));
		column.setClazz( element.attributeValue( "class" ) );

		/* 是否有子标签 */
		if ( element.hasContent() ) {
			
			// Each parser searches for its own child tag (link, replace, array, img,
			// format-decimals) and returns null when that tag is missing, so any subset may
			// appear; a column without content leaves all five unset.
			column.setLink(ParseXmlPage.PARSE_LINK.readData(element));
			
			column.setReplace(ParseXmlPage.PARSE_REPLACE.readData(element));
			
			column.setArray(PARSE_ARRAY.readData(element));
			column.setImg(PARSE_IMAGE.readData(element));
			
			column.setFormatDecimals(PARSE_FORMATDECIMALS.readData(element));
			
		}

		return column;
	}

	@Override
	public Document writeData(Element root, List<?> list) {

		return null;
	}
	
}
