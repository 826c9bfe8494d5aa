package org.solvevik.commons.multimedia.xml.dom4j;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * @description XML模型接口，提供统一调用
 */
public interface XmlModel {

	/**
	 * 从指定的节点中提取数据，并根据模型进行解析读取，最终封装为java bean
	 * 
	 * @param element
	 *            数据节点
	 * @return 封装后的java bean实体
	 */
	public Object readData(Element element);

	/**
	 * 将数据集合编码到指定的XML节点中，并根据模型进行创建，最终配合XmlFactory生成XML文件
	 * 
	 * @param element
	 *            数据节点
	 * @param dataList
	 *            待编码的数据集合
	 * @return 编码完成的XML文档对象
	 */
	public Document writeData(Element element, List<?> dataList);

}
