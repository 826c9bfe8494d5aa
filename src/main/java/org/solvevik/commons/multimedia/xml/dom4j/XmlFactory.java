package org.solvevik.commons.multimedia.xml.dom4j;

import com.cddgg.commons.log.LOG;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/**
 * @description XML操作类，负责使用指定的XML模型，操作指定的XML文件
 */
public class XmlFactory {

	/**
	 * One reader is shared by every read call, which is synchronized as the reader is not
	 * thread-safe, and is configured once in the static block below.
	 */
	private static final SAXReader READER = new SAXReader();

	static {
		// 禁止解析外部实体
		try {
			// These features stop the parser from loading external DTDs and external entities. If
			// setting them fails, the error is only logged and the reader keeps its default
			// features.
			READER.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			READER.setFeature("http://xml.org/sax/features/external-general-entities", false);
			READER.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			LOG.error("配置XML解析器失败！", e);
		}
	}

	/**
	 * 读取XML文件内数据
	 * 
	 * @param path
	 *            XML文档路径
	 * @param model
	 *            XML解析模型
	 * @return 读取的数据集合
	 * @throws DocumentException
	 */
	@SuppressWarnings("rawtypes")
	public static synchronized List read(String path, XmlModel model)
			throws DocumentException {
		// Only the direct children of the root reach the model, one list entry each and in
		// document order. A root with no children gives an empty list. Parse errors propagate as
		// DocumentException.
		Iterator<Element> iterator = READER.read(path).getRootElement()
				.elementIterator();
		List list = new ArrayList();
		while (iterator.hasNext())
			list.add(model.readData(iterator.next()));
		return list;
	}

	/**
	 * 写入XML文件内指定节点下的数据
	 * 
	 * @param document
	 *            XML文档对象
	 * @param dataList
	 *            待写入的数据集合
	 * @param path
	 *            XML文档路径
	 * @param model
	 *            XML解析模型
	 * @param indentSize
	 *            缩进量
	 * @param isNewLines
	 *            XML文档中的节点是否进行换行操作
	 */
	public static void write(Document document, List dataList, String path,
			XmlModel model, int indentSize, boolean isNewLines) throws IOException {
		OutputFormat frm = OutputFormat.createPrettyPrint();// 美化格式
		frm.setIndentSize(indentSize);
		frm.setNewlines(isNewLines);// 节点换行
		XMLWriter write = null;
		try {
			// FileOutputStream replaces any existing file at path. Every failure below is logged
			// and thrown on to the caller.
			write = new XMLWriter(new FileOutputStream(path), frm);
			// The model receives the root element, and the Document it returns is what gets
			// written, not necessarily the one passed in.
			write.write(model.writeData(document.getRootElement(), dataList));
		} catch (UnsupportedEncodingException e) {
			LOG.error("创建XML文件失败！请核查路径:" + path, e);
			throw e;
		} catch (IOException e) {
			LOG.error("向XML文件写入数据失败！", e);
			throw e;
		} catch (Exception e) {
			LOG.error("生成XML文件失败！", e);
			throw e;
		} finally {
			try {
				if (write != null)
					write.close();
			} catch (IOException e) {
				LOG.error("关闭XMLWriter失败！", e);
				throw e;
			}
		}
	}

	/**
	 * 写入XML文件内指定节点下的数据
	 * 
	 * @param document
	 *            XML文档对象
	 * @param dataList
	 *            待写入的数据集合
	 * @param path
	 *            XML文档路径
	 * @param model
	 *            XML解析模型
	 */
	public static void write(Document document, List dataList, String path,
			XmlModel model) throws IOException {
		// Defaults to an indent of 4 with newlines between nodes.
		write(document, dataList, path, model, 4, true);
	}

	/**
	 * 写入XML文件内指定节点下的数据（根据rootName创建根节点）
	 * 
	 * @param rootName
	 *            根节点名称(使用Document时，根节点不属于数据部分，它用于标识Document本身。)
	 * @param dataList
	 *            待写入的数据集合
	 * @param path
	 *            XML文档路径
	 * @param model
	 *            XML解析模型
	 */
	public static void write(String rootName, List dataList, String path,
			XmlModel model) throws IOException {
		// Builds a fresh document whose root is named rootName. The root only identifies the
		// document, and the model adds the data beneath it.
		write(DocumentHelper.createDocument().addElement(rootName)
				.getDocument(), dataList, path, model, 4, true);
	}

}
