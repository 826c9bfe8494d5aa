package org.solvevik.commons.multimedia.xml.dom4j;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A caller's model: one user element a name */
	private static final XmlModel USERS = new XmlModel() {

		@Override
		public Object readData(Element element) {
			return element.attributeValue("name");
		}

		@Override
		public Document writeData(Element element, List<?> dataList) {
			for (Object name : dataList)
				element.addElement("user").addAttribute("name", (String) name);
			return element.getDocument();
		}
	};

	@Test
	public void writtenListReadsBack() throws Exception {
		String path = folder.getRoot().getPath() + "/users.xml";
		XmlFactory.write("users", Arrays.asList("ann", "bob"), path, USERS);
		assertEquals(Arrays.asList("ann", "bob"), XmlFactory.read(path, USERS));
	}

}
