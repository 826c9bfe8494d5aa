/*
 * Renders a paging table from the tag's body, which holds a path to an XML file under the web
 * application root. doAfterBody parses that file into a PageTable, copies the tag attributes onto
 * it, fills column arrays from session or application attributes, and merges the model into a
 * FreeMarker template. The result is written to the enclosing writer. With cache on, the rendered
 * string is stored under the tag id and later requests reuse it without parsing or rendering
 * again.
 */
package org.solvevik.web.tag;

import com.cddgg.base.util.FreeMarkerUtil;
import com.cddgg.commons.log.LOG;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.dom4j.DocumentException;
import org.solvevik.web.page.model.PageColumn;
import org.solvevik.web.page.model.PageTable;
import org.solvevik.web.page.model.plug.PageArray;
import org.solvevik.web.page.parse.xml.ParseXmlPage;

/**
 * 解析指定xml信息创建分页表格
 */
public class PageTag extends BodyTagSupport {

    private static final long serialVersionUID = 2L;
    /** 默认字符编码 */
    private static final String CHARSET_DEFAULT = "UTF-8";
    /** freemarker 模板地址 */
    private static final String PATH = "org/solvevik/web/freemarker/template/page-framework.ftl";

    // 属性部分
    private String url;
    private String id;
    private boolean cache;
    /**
     * Only "session", in any letter case, selects the session; every other value, this default
     * included, uses the servlet context.
     */
    private String cacheScope = "application";
    private String prefix;
    private String params;
    private String lazy;

    /**
     * 是否使用缓存，使用缓存则从缓存中读取页面内容
     * 
     * @return 空 不使用缓存或缓存中无内容，字符串 缓存模板
     */
    private String isCache() {
        // Returns null when caching is off or nothing is stored yet under the id, which makes
        // doAfterBody render afresh.
        if (this.cache) {
            if ("session".equalsIgnoreCase(this.cacheScope)) {
                return (String) pageContext.getSession().getAttribute(this.id);
            }
            return (String) pageContext.getServletContext().getAttribute(this.id);
        }
        return null;
    }

    /**
     * 向缓存中置入字符串
     * 
     * @param bodyContent 缓存内容
     */
    private void putCache(String bodyContent) {
        if (this.cache) {
            if ("session".equalsIgnoreCase(this.cacheScope)) {
                pageContext.getSession().setAttribute(this.id, bodyContent);
            } else {
                pageContext.getServletContext().setAttribute(this.id, bodyContent);
            }
        }
    }

    /**
     * 解析PageTable XML标签内容
     * 
     * @param bodyContent 标签内容
     * @return PageTable
     * @throws JspException
     */
    private PageTable parseContent(String bodyContent) throws JspException {
        PageTable page;
        // Only the suffix is checked, so "a.xml" and "a.XML" pass but "a.Xml" is rejected before
        // any file is read.
        if (!bodyContent.endsWith("xml") && !bodyContent.endsWith("XML")) {
            throw new JspException("未知的格式！");
        }
        try {
            // The body is appended directly to the root's real path, e.g. "WEB-INF/page.xml"
            // resolves inside the deployed application directory.
            page = ParseXmlPage.read(pageContext.getServletContext().getRealPath("/") + bodyContent);
        } catch (DocumentException e1) {
            throw new JspException("读取xml数据失败！", e1);
        }
        return page;

    }

    /**
     * 读取变量容器中的动态表格数据
     * 
     * @param page 表格模型
     */
    private void parseaArray(PageTable page) {
        for (PageColumn column : page.getCols()) {
            PageArray array = column.getArray();
            // Columns without an array need no scope lookup.
            if (array == null) {
                continue;
            }
            // Only session and application scopes load values; if the attribute is absent,
            // addArray receives null.
            switch (array.getScope()) {
                case session:
                    page.addArray(array.getName(), (String[]) pageContext.getSession().getAttribute(array.getName()));
                    break;
                case application:
                    page.addArray(array.getName(), (String[]) pageContext.getServletContext().getAttribute(
                            array.getName()));
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public int doAfterBody() throws JspException {
        // A cached string skips parsing and rendering, so later changes to url, params or other
        // attributes do not affect the output.
        String bodyContent = isCache();
        if (bodyContent == null) {
            bodyContent = super.getBodyContent().getString().trim();
            // 解析PageTable XML标签内容
            final PageTable page = parseContent(bodyContent);
            // If parsing yields null, the trimmed body text itself is cached and written out
            // unchanged.
            if (page != null) {
                // 属性赋值
                page.setUrl(this.url);
                page.setParams(this.params);
                page.setPrefix(this.prefix);
                page.setTag(this.id);
                page.setLazy(this.lazy);
                // 读取变量容器中的动态表格数据
                parseaArray(page);
                // 合并模板
                try {
                    bodyContent = FreeMarkerUtil
                            .execute(PATH, CHARSET_DEFAULT, new HashMap<String, Object>() {
                                {
                                    // The template reads the model under the key "page".
                                    put("page", page);
                                }
                            });
                } catch (Exception e) {
                    throw new JspException("合并模板失败！", e);
                }
            }
            if (this.cache) {
                // 向缓存中置入字符串
                putCache(bodyContent);
            }
        }
        try {
            // 向页面响应分页数据
            super.getBodyContent().getEnclosingWriter().println(bodyContent);
        } catch (IOException e) {
            LOG.error("向页面响应分页数据失败！", e);
        }
        // BodyTagSupport returns SKIP_BODY here, so the body is evaluated once.
        return super.doAfterBody();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The id serves both as the cache attribute name and as the tag name given to the model.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setCacheScope(String cacheScope) {
        this.cacheScope = cacheScope;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setLazy(String lazy) {
        this.lazy = lazy;
    }

}
