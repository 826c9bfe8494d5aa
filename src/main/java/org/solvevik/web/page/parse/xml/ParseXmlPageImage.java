package org.solvevik.web.page.parse.xml;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.solvevik.commons.multimedia.xml.dom4j.XmlModel;
import org.solvevik.web.page.model.plug.PageImgage;

/**
 * <b>ParseXmlPageImage</b> <p><br />
 * This is only analyzed (img) label values, that is, the value of the display image, instead of changing the picture of the label
 */
public class ParseXmlPageImage implements XmlModel {

	/**
	 * Only an img child is read. The result is null when there is none.
	 */
	@Override
	public PageImgage readData(Element element) {
		
		PageImgage image = null;
		Element element_image = null;
		
		if((element_image = element.element("img")) != null) {
			image = parseImage(element_image);
		}
		
		return image;
	}
	
	private PageImgage parseImage( Element element )
	{
		PageImgage image = new PageImgage();
		image.setClazz( element.attributeValue( "class" ) );
		image.setPrefix( element.attributeValue( "prefix" ) );
		image.setSuffix( element.attributeValue( "suffix" ) );
		
		// Width and height are passed on as raw attribute text.
		image.setWidth( element.attributeValue( "width" ) );
		image.setHeight( element.attributeValue( "height" ) );
		
		return image;
	}

	@Override
	public Document writeData(Element root, List<?> list) {
		return null;
	}
	
}
