package com.cddgg.base.util;

import java.io.StringWriter;
import java.util.Map;

import freemarker.template.Configuration;

/**
 * @description FreeMarker模板工具，模板从classpath读取
 */
public class FreeMarkerUtil {

	/** Configuration shared by every call; it caches the templates it loads */
	private static final Configuration CONFIGURATION = new Configuration(Configuration.VERSION_2_3_34);

	static {
		CONFIGURATION.setClassForTemplateLoading(FreeMarkerUtil.class, "/");
	}

	/**
	 * @param path
	 *            classpath path of the template
	 * @param charset
	 *            charset the template is read in
	 * @param data
	 *            data merged into the template
	 * @return the merged text
	 */
	public static String execute(String path, String charset, Map<String, Object> data) throws Exception {
		StringWriter writer = new StringWriter();
		CONFIGURATION.getTemplate(path, charset).process(data, writer);
		return writer.toString();
	}

}
