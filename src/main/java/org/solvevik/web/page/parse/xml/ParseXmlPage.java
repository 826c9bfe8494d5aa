/*
 * Reads a page-table XML file into a PageTable. read loads the document with one shared SAXReader
 * and passes the root to parsePage, which copies the root attributes and then fills each section
 * from its child element. Columns, handle buttons and callbacks are built by per-element parsers
 * held in static fields; the link and replace parsers are public, so the column and handle parsers
 * reuse the same instances. A section missing from the XML either gets a fallback instance
 * (checkbox, pagination, shade) or stays unset (handle, callback).
 */
package org.solvevik.web.page.parse.xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.solvevik.web.page.model.PageButton;
import org.solvevik.web.page.model.PageCallback;
import org.solvevik.web.page.model.PageCheckbox;
import org.solvevik.web.page.model.PageColumn;
import org.solvevik.web.page.model.PageHandle;
import org.solvevik.web.page.model.PagePagination;
import org.solvevik.web.page.model.PageShade;
import org.solvevik.web.page.model.PageTable;

/**
 * <b>ParseXmlPage</b> <p><br />
 * Pase page template
 */
public class ParseXmlPage
{
	
	private static final parseXmlPageColumn PARSE_COLUMN = new parseXmlPageColumn();
	
	private static final ParseXmlPageCallback PARSE_CALLBACK = new ParseXmlPageCallback();
	
	private static final ParseXmlPageHandle PARSE_HANDLE = new ParseXmlPageHandle();
	
	
	/* 从 img、link、datagrip 中提取出来，公共组合使用 */
	public static final ParseXmlPageLink PARSE_LINK = new ParseXmlPageLink();
	public static final ParseXmlPageReplace PARSE_REPLACE = new ParseXmlPageReplace();

	/**
	 * One reader is shared by every call, so read is synchronized to stop callers from using it at
	 * the same time.
	 */
	private final static SAXReader READER = new SAXReader();

	public static synchronized PageTable read( String path ) throws DocumentException {

		// path goes to SAXReader.read as a system id or URL string; a parse failure comes back as
		// DocumentException.
		Element root = READER.read( path ).getRootElement();
		
		return parsePage( root );
	}
	
	/**
	 * 
	 * @param root root父标签
	 */
	private static PageTable parsePage( Element root ) 
	{
		PageTable page = new PageTable();
		
		page.setIdTable( root.attributeValue( "id" ) );
		
		page.setClassTable( root.attributeValue( "class" ) );
		
		page.setPrimary( root.attributeValue( "primary" ) );
		
		page.setPagePerSize( root.attributeValue( "page-per-size" ) );
		
		parseCheck( root,page );
		
		parseColumns( root,page );

		parseHandle( root,page );
		
		parsePagination( root,page );
		
		parseShade( root,page );
		
		parseCallback( root,page );

		return page;
	}
	
	/**
	 * A missing shade element falls back to PageShade.getInstance(); otherwise a new shade takes
	 * its class, opacity and area attributes.
	 */
	private static void parseShade( Element root,PageTable page )
	{
		Element  e_shade = root.element( "shade" );
		PageShade shade = null;
		if( e_shade == null ){
			shade = PageShade.getInstance();
		}else{
			
			shade = new PageShade();
			shade.setClazz( e_shade.attributeValue( "class" ) );
			shade.setOpacity( e_shade.attributeValue( "opacity" ) );
			shade.setShadeArea( e_shade.attributeValue( "area" ) );
		}
		
		page.setShade( shade );
	}
	
	/**
	 * A missing pagination element falls back to PagePagination.getInstance(); otherwise a new one
	 * takes class, page-piece-size and paging.
	 */
	private static void parsePagination( Element root,PageTable page )
	{
		Element e_pagination = root.element( "pagination" );
		PagePagination pagination = null;
		if( e_pagination == null ){
			pagination = PagePagination.getInstance();
		}else{
			
			pagination = new PagePagination();
			pagination.setClazz( e_pagination.attributeValue( "class" ) );
			pagination.setPagePieceSize( e_pagination.attributeValue( "page-piece-size" ) );
			pagination.setPagingHandleType( e_pagination.attributeValue( "paging" ) );
			
		}
		
		page.setPagination( pagination );
	}
	
	/**
	 * There are three cases: no checkbox element gives the null instance, an empty checkbox
	 * element gives the default instance, and one with any attribute builds a new PageCheckbox
	 * from able, keep and bottom-tip.
	 */
	private static void parseCheck( Element root,PageTable page )
	{

		Element e_check = root.element( "checkbox" );
		
		if( e_check != null && e_check.attributeCount() == 0 ){
			
			page.setCheckbox( PageCheckbox.getDefaultInstance() );
			
		}else{
			
			if(e_check != null){
				
				PageCheckbox p_check = new PageCheckbox( );
				
				p_check.setAble( e_check.attributeValue( "able" ) );
				p_check.setKeep( e_check.attributeValue( "keep" ) );
				p_check.setBottomTip( e_check.attributeValue( "bottom-tip" ) );
				
				page.setCheckbox( p_check );
				
			}else{
				page.setCheckbox( PageCheckbox.getNullInstance() );
			}
		}
	}
	
	/**
	 * Each child of handle becomes one button, in document order and whatever its tag name; with
	 * no handle element the page's handle is not set.
	 */
	private static void parseHandle( Element root,PageTable page )
	{
		Element e_handle = root.element( "handle" );
		
		if( e_handle != null ){
			
			PageHandle handle = new PageHandle();
			
			handle.setClazz( e_handle.attributeValue( "class" ) );
			handle.setText( e_handle.attributeValue( "text" ) );
			
			
			List<PageButton> list = new ArrayList<PageButton>();
			
			
			for( Iterator<Element> iterator = e_handle.elementIterator();iterator.hasNext(); ){
				
				list.add( PARSE_HANDLE.readData( iterator.next() ) );
			}
			
			handle.setButtons( list );
			
			page.setHandle( handle );
			
		}
	}
	
	/**
	 * Each child of callback becomes one PageCallback, in document order and whatever its name;
	 * with no callback element the page's callback list is not set.
	 */
	private static void parseCallback(Element root, PageTable page) {
		Element e_callback = root.element("callback");
		
		if( e_callback != null ){
			
			List<PageCallback> list = new ArrayList<PageCallback>();
			
			for( Iterator<Element> iterator = e_callback.elementIterator(); iterator.hasNext(); ){
				
				/* Only the data attributes of the label */
				list.add( PARSE_CALLBACK.readData( iterator.next() ) );
			}
			
			page.setCallback(list);
		}
	}
	
	/**
	 * Analysis root label, get the tr subtag of the table and its columns
	 * 
	 * @param root
	 * @param page
	 */
	private static void parseColumns(Element root, PageTable page) {

		// The root must contain a tr element, since tr is used here without a null check.
		Element tr = root.element("tr");

		page.setClassTr(tr.attributeValue("class"));

		List<PageColumn> list = new ArrayList<PageColumn>();
		
		for (Iterator<Element> iterator = tr.elementIterator(); iterator.hasNext();) {

			list.add(PARSE_COLUMN.readData(iterator.next()));
		}

		page.setCols(list);
	}

}
