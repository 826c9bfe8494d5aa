<div class="${page.tag}">
<table id="${page.prefix}${page.idTable}" class="${page.classTable}">
<thead><tr><#if page.checkbox.able><th><input type="checkbox"/></th></#if><#list page.cols as col><#if !col.hide><th class="${col.clazz!}" title="${col.tip!}">${col.text!}</th></#if></#list><#if page.handle??><th class="${page.handle.clazz!}">${page.handle.text!}</th></#if></tr></thead>
<tbody></tbody>
</table>
<div class="${page.pagination.clazz!}"></div>
<script type="text/javascript">
(function (s) {
})(${page});
</script>
</div>
